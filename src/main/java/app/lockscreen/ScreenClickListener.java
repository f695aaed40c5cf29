/*
 * One click listener serving three screens, chosen by kind. Kind 5 opens the overlay-permission
 * settings for this package, kind 6 opens the notification-listener settings, and any other value
 * runs SplashNavigator.moveOn.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Kind 5: the overlay screen's button; 6: the notification screen's button; 7: the splash logo.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ScreenClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The owner must be an Activity for every kind, or the cast throws ClassCastException.
        Activity activity = (Activity) owner;
        switch (kind) {
            case 5:
                // The package: URI opens this app's own entry instead of the full list of apps.
                activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            case 6:
                activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
            // Kind 7 and any unexpected kind both end here.
            default:
                SplashNavigator.moveOn(activity);
        }
    }
}
