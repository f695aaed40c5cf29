package service;

import android.os.IBinder;
import android.os.IInterface;

/** A remote service's binder (j) and its interface descriptor (k). */
public class RemoteProxy implements IInterface {
    public final IBinder j;
    public final String k;

    public RemoteProxy(IBinder binder, String descriptor) {
        j = binder;
        k = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return j;
    }
}
