/*
 * Holds a binder and a scope set and turns the binder into a service interface through the
 * subclass's createService. getRemoteService must run before getService, which throws until then.
 * The scopes are handed back unchanged by getScopes.
 */
package app.client;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Set;

/** A client of a bound service: once connected, it fetches the service's interface from its binder. */
public abstract class ServiceClient implements ApiClient {
    public final IBinder binder;
    public FailedListener failedListener;
    private final Set<String> scopes;
    /**
     * Null until getRemoteService runs; getService relies on this to detect the not-connected
     * state.
     */
    private IInterface service;

    protected ServiceClient(IBinder binder, Set<String> scopes) {
        this.binder = binder;
        this.scopes = scopes;
    }

    protected abstract IInterface createService(IBinder binder);

    public Set<String> getScopes() {
        return scopes;
    }

    /**
     * Builds the interface from the constructor's binder, whatever the arguments are. Calling it
     * again replaces the stored interface.
     */
    public void getRemoteService(Object accountAccessor, Set<String> scopes) {
        service = createService(binder);
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
