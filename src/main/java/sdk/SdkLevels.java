/*
 * Returns true on API 26 (Android O) and later.
 */
package sdk;

import android.os.Build;

public final class SdkLevels {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
