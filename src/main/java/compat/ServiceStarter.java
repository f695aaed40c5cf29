/*
 * Picks the service start call and the instant-app check by platform level.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceStarter {
    public static void startServiceCompat(Context context, Intent intent) {
        context.startService(intent);
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26, a service started this way must call startForeground soon after it
            // starts.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static boolean isInstantApp(Context context) {
        // Before API 26, where isInstantApp does not exist, this returns false without asking the
        // PackageManager.
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
