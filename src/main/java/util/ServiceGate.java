/*
 * Reads the same preference key as the settings screen's toggle; an absent key counts as off.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ServiceGate {
    /** The lock service may run only while the lock is on (kept by the settings screen). */
    public static boolean canStart(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("PinCodeLockScreen", false);
    }
}
