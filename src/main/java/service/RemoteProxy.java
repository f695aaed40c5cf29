/*
 * Stores a binder and a descriptor; asBinder returns the stored binder, so the platform reaches
 * the remote object through it.
 */
package service;

import android.os.IBinder;
import android.os.IInterface;

/** A remote service's binder and its interface descriptor. */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
