/*
 * Logs whatever exception it receives through one shared instance and always returns null, so the
 * callback yields no value.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.tA;

import util.AppLogger;

/**
 * Handles exceptions by logging them and returning null.
 */
public final class ExceptionLogger implements tA {

    /**
     * Stateless, so the single instance can be reused everywhere.
     */
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object a(Object input) {
        Exception exception = (Exception) input;

        AppLogger.e("", exception);

        return null;
    }
}
