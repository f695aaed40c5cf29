// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public class sd extends s6 implements ud {
    public sd(android.os.IBinder binder) {
        super(binder, ud.class.getName());
    }
}
