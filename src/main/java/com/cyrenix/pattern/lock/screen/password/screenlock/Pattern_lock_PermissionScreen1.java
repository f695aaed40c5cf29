/*
 * Shows the overlay-permission screen and watches the system_alert_window app-op for this package,
 * so the watcher can react when the user changes it. When launched with the ScreenNxt extra set
 * true, it skips the UI and watcher setup and instead posts a forwarder runnable after 450 ms.
 * onDestroy undoes whichever path ran: it stops the op watch and cancels any pending runnable.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import app.lockscreen.OpChangeWatcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import app.lockscreen.ScreenForwarder;

import app.ui.BaseActivity;

import app.lockscreen.ScreenClickListener;

public class Pattern_lock_PermissionScreen1 extends BaseActivity
{
    /**
     * Created with the activity, so it is non-null on both paths, but only the non-ScreenNxt path
     * registers it with AppOpsManager.
     */
    public OpChangeWatcher modeListener = new OpChangeWatcher(this);
    public AppOpsManager appOpsManager;
    public SharedPreferences preferences;
    public Handler handler;
    public final ScreenForwarder nextScreenRunnable = new ScreenForwarder(13,this);


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_permission_overlay);
        BaseBundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the check comes before
        // reading the flag, which defaults to false.
        if(extras!=null && extras.getBoolean("ScreenNxt", false))
        {
            handler = new Handler();
            handler.postDelayed(nextScreenRunnable, 450);
        }
        else
        {
            preferences=getSharedPreferences("PermissionPreference", MODE_PRIVATE);
            Button openSettings = findViewById(R.id.btnOpenSettings);

                appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                appOpsManager.startWatchingMode("android:system_alert_window", getPackageName(), modeListener);

            openSettings.setOnClickListener(new ScreenClickListener(5, this));
        }
    }
    public static final int NONE=0;
    @Override
    public final void onDestroy()
    {
        if(modeListener != null)
        {
            // appOpsManager stays null on the ScreenNxt path, so nothing is unwatched there.
            if(appOpsManager!=null)
            {
                appOpsManager.stopWatchingMode(modeListener);
                modeListener=null;
                appOpsManager=null;
            }
        }

        // handler exists only on the ScreenNxt path; removing the callback stops the runnable from
        // firing after this activity is gone.
        if(handler !=null)
            handler.removeCallbacks(nextScreenRunnable);
        super.onDestroy();
    }



}
