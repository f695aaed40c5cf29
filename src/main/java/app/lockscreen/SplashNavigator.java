/*
 * Chooses the next screen by checking permissions in a fixed order, overlay drawing first and
 * notification access second, then starts that screen and finishes the current activity. run
 * applies this to the splash. The static helpers are also called by ScreenClickListener,
 * ScreenForwarder and NotificationAccessObserver.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_LockSettingPreference;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_PermissionScreen1;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_PermissionScreen2;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_Splash;
import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockNotificationListening;

/**
 * The splash's move on: to the first permission that is missing, else to the lock settings.
 */
public final class SplashNavigator implements Runnable {
    public final Pattern_lock_Splash splash;

    public SplashNavigator(Pattern_lock_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        moveOn(splash);
    }

    public static void moveOn(Activity from) {
        // Because overlay is checked first, a user missing both permissions sees PermissionScreen1
        // first, then PermissionScreen2 after granting it; with both granted, the lock settings
        // open.
        Class<?> next = !Settings.canDrawOverlays(from) ? Pattern_lock_PermissionScreen1.class
                : !hasNotificationAccess(from) ? Pattern_lock_PermissionScreen2.class
                : Pattern_lock_LockSettingPreference.class;
        from.startActivity(new Intent(from, next));
        from.finish();
    }

    public static boolean hasNotificationAccess(Context context) {
        // The setting lists the enabled listeners as colon-separated flattened component names, or
        // is null when none is set.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // flattenToString gives this app's package/class name, which is looked for as a substring
        // of the list; a null list means no access.
        return listeners != null && listeners.contains(new ComponentName(context, LockNotificationListening.class).flattenToString());
    }
}
