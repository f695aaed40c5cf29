// Ads SDK stand-in (AAR only: no registry jar): a consent form error, code (j) and message (k).
package com.google.android.gms.internal.ads;

public final class xv {
    public final int j;
    public final Object k;

    public xv(int code, String message) {
        j = code;
        k = message;
    }
}
