/*
 * Holds one public static int constant, flag, whose value is 0.
 */
package app.appset;

/** Flags of the app-set ID request: none are set. */
public final class AppSetCodec {
    public static final int flag = 0;
}
