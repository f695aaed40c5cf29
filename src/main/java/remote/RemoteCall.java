/*
 * One-method contract that sends an untyped request through a given ApiClient.
 */
package remote;

import client.ApiClient;

public interface RemoteCall {
    void sendRequest(ApiClient client, Object request);
}
