/*
 * Logs an error with its message and stack trace; String.valueOf turns a null message into the
 * text "null" instead of failing.
 */
package util;

import android.util.Log;

/** Logging shorthand. */
public final class AppLogger {
    public static void e(String tag, Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
