// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public final class Zs implements kl {
    public final Object a;

    public Zs(int kind, Object arg) {
        a = arg;
    }

    public Zs(Object arg, int kind) {
        a = arg;
    }

    @Override
    public void i(mm l) {
        ((M0.a_2) l).e((M0.h1_2) a);
    }
}
