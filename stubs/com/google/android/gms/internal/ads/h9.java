// Stand-in for the ads SDK's flag h9.j: the ads SDK ships as an AAR only, which Maven puts on no class path.
package com.google.android.gms.internal.ads;

public final class h9 {
    public static final h9 j = new h9();
    /** The flag's value, off until set. */
    public Object value = Boolean.FALSE;

    public Object k() {
        return value;
    }
}
