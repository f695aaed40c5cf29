/*
 * Keeps the IInterface given at construction; getService always returns that same instance.
 */
package service;

import android.os.IInterface;

import client.ApiClient;

/** A client bound to a remote service. */
public class RemoteClient implements ApiClient {
    private final IInterface service;

    public RemoteClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
