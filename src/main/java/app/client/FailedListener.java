/*
 * A listener for a failed connection, given the ConnectionResult that holds its status code.
 */
package app.client;

import app.result.ConnectionResult;

public interface FailedListener {
    void onConnectionFailed(ConnectionResult result);
}
