// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public final class kk implements kl {
    public final M0.G0_2 a;

    public kk(int kind, M0.G0_2 metadata) {
        a = metadata;
    }

    @Override
    public void i(mm l) {
        ((Y0.a_2) l).F(a);
    }
}
