// Stand-in for Play services' AppSet service (a sign-in-side Google service, not rebuilt): a local binder that answers each request with this device's app-set ID.
package com.google.android.gms.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public final class LocalAppSetService extends Binder {
    /**
     * A random UUID is made per binder instance, while Play services keeps one app set ID for a
     * developer's apps on the device.
     */
    private final String appSetId = UUID.randomUUID().toString();

    /** Transaction 1: a presence int, the request's header and body, then the callback's binder. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        data.readInt();
        data.readInt();
        int length = data.readInt();
        data.setDataPosition(data.dataPosition() + length);
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
            answer.writeString(appSetId);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
