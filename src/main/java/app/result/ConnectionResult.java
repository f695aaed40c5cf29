/*
 * An immutable holder of the single integer status code of a connection attempt.
 */
package app.result;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
