/*
 * A content observer that, on every change it hears, asks SplashNavigator whether this app's
 * notification listener is enabled. Once it is, the observer stops observing, records the grant in
 * preferences and relaunches the screen's own intent with an extra set. Until then, changes pass
 * with no effect.
 */
package app.lockscreen;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_PermissionScreen2;

/**
 * Kind 1 watches the notification-listener setting and, once this app's listener is in it, moves the
 * notification screen on, as OpChangeWatcher does for the overlay op.
 */
public final class NotificationAccessObserver extends ContentObserver {
    public final Activity activity;
    public final int kind;

    public NotificationAccessObserver(Activity activity, Handler handler, int kind) {
        super(handler);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The activity must be a Pattern_lock_PermissionScreen2 whatever kind holds, or this cast
        // throws ClassCastException.
        Pattern_lock_PermissionScreen2 screen = (Pattern_lock_PermissionScreen2) activity;
        if (SplashNavigator.hasNotificationAccess(screen)) {
            // Unregistering first keeps later setting changes from firing this again and starting
            // the screen a second time.
            screen.contentResolver.unregisterContentObserver(this);
            // apply writes to disk in the background, but the flag can be read in memory at once.
            screen.preferences.edit().putBoolean("_first_Perm2", true).apply();
            Intent intent = screen.getIntent();
            // The screen's own intent is changed in place, so the extra marks the relaunched copy.
            intent.putExtra("ScreenNxt", true);
            // addNextIntentWithParentStack also places the intent's manifest parent activities
            // ahead of it before starting them.
            TaskStackBuilder.create(screen).addNextIntentWithParentStack(intent).startActivities();
        }
    }
}
