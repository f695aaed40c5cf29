/*
 * One method that receives the integer cause of a suspended connection.
 */
package app.client;

/** Hears that a client's connection was suspended. */
public interface ClientCallback {
    void onSuspended(int cause);
}
