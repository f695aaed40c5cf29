/*
 * Ties the generic ServiceClient to the AppSet service: once connected, the binder is wrapped in
 * an AppSetServiceProxy.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

import app.client.ServiceClient;

import java.util.Set;

public final class AppSetClient extends ServiceClient {
    public AppSetClient(IBinder binder, Set<String> scopes) {
        super(binder, scopes);
    }

    @Override
    protected IInterface createService(IBinder binder) {
        // Reached from getRemoteService, and each call builds a fresh proxy over the same binder.
        return new AppSetServiceProxy(binder);
    }
}
