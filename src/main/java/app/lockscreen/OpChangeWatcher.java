/*
 * Watches app-op changes for the permission screen and reacts once the overlay op
 * "android:system_alert_window" is allowed for this app. It then stops watching, stores
 * "_first_Perm1" as true, and relaunches the screen's own intent with the "ScreenNxt" extra
 * through a TaskStackBuilder. Every callback re-checks the op, whatever operation or package it
 * reports. Runtime failures are only logged.
 */
package app.lockscreen;

import android.app.AppOpsManager;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_PermissionScreen1;

public final class OpChangeWatcher implements AppOpsManager.OnOpChangedListener {
    public final Pattern_lock_PermissionScreen1 screen;

    public OpChangeWatcher(Pattern_lock_PermissionScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public final void onOpChanged(String operation, String packageName) {
        Pattern_lock_PermissionScreen1 op = this.screen;

        try {
            // The callback's arguments are ignored; the check always uses this process's uid and
            // the app's own package name.
            int mode = op.appOpsManager.checkOp("android:system_alert_window", Process.myUid(), op.getApplicationContext().getPackageName());
            // Watching stops first so later op changes do not relaunch the activities again.
            if (mode == AppOpsManager.MODE_ALLOWED) {
                op.appOpsManager.stopWatchingMode(this);
                SharedPreferences.Editor editor = op.preferences.edit();
                editor.putBoolean("_first_Perm1", true);
                editor.apply();
                // The screen's current intent is modified in place, and the builder adds its
                // parent stack before all activities are started together.
                Intent intent = op.getIntent();
                intent.putExtra("ScreenNxt", true);
                TaskStackBuilder tsb = TaskStackBuilder.create(op);
                tsb.addNextIntentWithParentStack(intent);
                tsb.startActivities();
            }
        } catch (RuntimeException e) {
            // A failure before stopWatchingMode leaves the watcher registered, so a later op
            // change retries the whole check.
            String message = e.toString();
            Log.d("FirstPermissionScreen", message);
        }

    }
}
