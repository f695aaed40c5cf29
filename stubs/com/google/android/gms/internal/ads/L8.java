// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public final class L8 implements kl {
    public final String a, b;

    public L8(int kind, String name, String data) {
        a = name;
        b = data;
    }

    @Override
    public void i(mm l) {
        l.x(a, b);
    }
}
