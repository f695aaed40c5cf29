/*
 * One operation that asks for the app-set ID through an ApiClient, given a result object.
 */
package app.remote;

import app.client.ApiClient;

public interface RemoteCall {
    void requestAppSetId(ApiClient apiClient, Object result);
}
