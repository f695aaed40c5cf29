/*
 * Keeps a screen-off receiver registered for the service's lifetime and launches the lock screen
 * from it. onStartCommand promotes the service to the foreground where the platform requires it
 * and asks to be restarted if killed, and onDestroy unregisters the receiver registered in
 * onCreate.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_SimpleLockScreen;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;

/** While running, shows the lock screen on every screen-off. */
public class LockScreenService extends Service {
    /**
     * Screen-off broadcasts reach only receivers registered at run time, so this one is registered
     * in code rather than declared; NEW_TASK is needed to start an activity from a service.
     */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(context, Pattern_lock_SimpleLockScreen.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // From O a started service must be in the foreground to keep running.
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists changes nothing, so repeating this on
            // every start is fine.
            NotificationChannel channel = new NotificationChannel("lock", "Lock screen", NotificationManager.IMPORTANCE_MIN);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            startForeground(1, new Notification.Builder(this, "lock").setSmallIcon(R.drawable.logo)
                    .setContentTitle("Lock screen is on").build());
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, and this method never reads it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
