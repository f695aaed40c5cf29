/*
 * A Runnable that sends a permission screen onward and then finishes it. Kind 13 goes to the
 * notification screen unless access is already granted, and every other kind goes straight to the
 * lock settings.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Intent;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_LockSettingPreference;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_PermissionScreen2;

/**
 * A permission screen's forward once its permission is granted: kind 13 from the overlay screen,
 * kind 14 from the notification screen.
 */
public final class ScreenForwarder implements Runnable {
    public final int kind;
    public final Object owner;

    public ScreenForwarder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        Activity screen = (Activity) owner;
        // For example, kind 13 without notification access gives false and opens
        // Pattern_lock_PermissionScreen2, while kind 14 always gives true.
        boolean toSettings = kind != 13 || SplashNavigator.hasNotificationAccess(screen);
        screen.startActivity(new Intent(screen, toSettings ? Pattern_lock_LockSettingPreference.class : Pattern_lock_PermissionScreen2.class));
        // Finishing drops the permission screen, so Back does not return to it.
        screen.finish();
    }
}
