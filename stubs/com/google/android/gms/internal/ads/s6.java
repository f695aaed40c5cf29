// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy base: one-way calls on the remote binder. */
public class s6 {
    public final IBinder i;
    public final String j;

    public s6(IBinder binder, String descriptor) {
        i = binder;
        j = descriptor;
    }

    public final Parcel g0() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(j);
        return p;
    }

    public final void r2(Parcel data, int code) throws RemoteException {
        try {
            i.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
