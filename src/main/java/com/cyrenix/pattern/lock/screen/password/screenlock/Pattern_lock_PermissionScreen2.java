/*
 * Shows the notification-access screen and observes the secure setting
 * enabled_notification_listeners, so the observer can react when the user grants access. When
 * launched with ScreenNxt true, it instead posts a forwarder runnable after 450 ms and registers
 * nothing. onDestroy unregisters the observer only if contentResolver was set, which happens only
 * on the UI path. It cancels the runnable only if the handler exists.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.Button;

import app.lockscreen.ScreenForwarder;
import app.lockscreen.NotificationAccessObserver;

import app.ui.BaseActivity;

import app.lockscreen.ScreenClickListener;

public class Pattern_lock_PermissionScreen2 extends BaseActivity
{
    public final Uri notificationListenersUri=Settings.Secure.getUriFor("enabled_notification_listeners");
    public final NotificationAccessObserver settingsObserver;
    public ContentResolver contentResolver;
    public SharedPreferences preferences;
    public Handler handler;

    public Pattern_lock_PermissionScreen2()
    {
        super();
        // Built in the constructor, before onCreate, so the final field is ready before
        // registration; its Handler binds to the looper of the thread constructing the activity.
        settingsObserver=new NotificationAccessObserver(this,new Handler(), 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_permission_notification);
        BaseBundle extras = getIntent().getExtras();
        if(extras!=null && extras.getBoolean("ScreenNxt", false))
        {
            handler = new Handler();
            handler.postDelayed(nextScreenRunnable, 450);
        }
        else
        {
            this.preferences=getSharedPreferences("PermissionPreference", MODE_PRIVATE);
            Button openSettings = findViewById(R.id.btnAllowNotification);

            openSettings.setOnClickListener(new ScreenClickListener(6, this));

            this.contentResolver=getContentResolver();
            // notifyForDescendants is false, so only changes to this exact setting URI are
            // reported to the observer.
            contentResolver.registerContentObserver(notificationListenersUri, false, this.settingsObserver);
        }
    }
    public static final int NONE=0;
    @Override
    public final void onDestroy()
    {
        if(contentResolver !=null)
        {
            if(settingsObserver !=null) {
                contentResolver.unregisterContentObserver(settingsObserver);
            }
        }

       if(handler !=null)
            handler.removeCallbacks(nextScreenRunnable);
        super.onDestroy();
    }
    /**
     * Though declared below onCreate, this field initializer runs at construction, so the runnable
     * exists before onCreate posts it.
     */
    public final ScreenForwarder nextScreenRunnable=new ScreenForwarder(14,this);

}
