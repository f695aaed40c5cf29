// Ads SDK stand-in (AAR only: no registry jar): an overlay event, code (a) and message (b).
package com.google.android.gms.internal.ads;

public final class Yz {
    public final int a;
    public final String b;

    public Yz(int code, String message) {
        a = code;
        b = message;
    }
}
