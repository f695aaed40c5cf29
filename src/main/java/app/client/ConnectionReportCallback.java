/*
 * A single callback that receives the ConnectionResult, with its status code, when an attempt
 * ends.
 */
package app.client;

import app.result.ConnectionResult;

/** Hears how a connection attempt ended. */
public interface ConnectionReportCallback {
    void onResult(ConnectionResult result);
}
