// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public final class Dk implements kl {
    public final be a;
    public final String b, c;

    public Dk(be request, String name, String type, int kind) {
        a = request;
        b = name;
        c = type;
    }

    @Override
    public void i(mm l) {
        ((Rk) l).g(a, b, c);
    }
}
