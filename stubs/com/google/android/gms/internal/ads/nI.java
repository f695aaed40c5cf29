// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

/** Generated-message base: mutable until m(); w(4) makes a new instance, w(5) a builder. */
public abstract class nI {
    public boolean k = true;

    public abstract Object w(int op, Object arg);

    public boolean u() {
        return k;
    }

    public void m() {
        k = false;
    }

    public nI p() {
        return (nI) w(4, null);
    }

    public static boolean t(nI msg, boolean memoize) {
        return XI.c.a(msg.getClass()).c(msg);
    }
}
