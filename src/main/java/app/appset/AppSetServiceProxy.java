/*
 * Wraps the remote AppSet binder in a RemoteProxy tagged with the service's interface descriptor.
 */
package app.appset;

import android.os.IBinder;

import service.RemoteProxy;

/** The AppSet service's binder, as the client holds it. */
public final class AppSetServiceProxy extends RemoteProxy {
    /**
     * The interface token handed to RemoteProxy for this service.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";

    public AppSetServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
