/*
 * Relays callbacks from several interfaces to up to four listener fields, j, k, l and m, and skips
 * any field that is null. Some callbacks call a listener method directly after a null check.
 * Others build an event object and hand it to f, which applies it through event.i only to a
 * non-null listener. Each callback reaches a fixed subset of the fields in a fixed order, and g0
 * and o3 reach none of them.
 */
package com.google.android.gms.internal.ads;

public final class ll implements G0.b_2, Y0.a_2, fk, M0.a_2, Zk, vk, Rk, O0.k_2, sk, mm {
    public qt j;
    public st k;
    public bw l;
    public Jw m;
    public final Zs i = new Zs(this, 11);

    /**
     * Holds the null check for event-style relays: f(null, e) does nothing, and e is never
     * applied.
     */
    public static void f(mm listener, kl event) {
        if (listener != null) {
            event.i(listener);
        }
    }

    @Override
    public final void D() {
        qt j = this.j;
        if (j != null) {
            j.D();
        }
        st k = this.k;
        if (k != null) {
            k.D();
        }
    }

    @Override
    public final void F(M0.G0_2 adMetadata) {
        // Metadata goes to m before j, each wrapped in its own event.
        f(this.m, new gk(1, adMetadata));
        f(this.j, new kk(1, adMetadata));
    }

    @Override
    public final void I0() {
        // I0 is the only callback here that reaches all four fields, in the order j, k, m, l.
        qt j = this.j;
        if (j != null) {
            j.I0();
        }
        st k = this.k;
        if (k != null) {
            k.I0();
        }
        Jw m = this.m;
        if (m != null) {
            m.I0();
        }
        bw l = this.l;
        if (l != null) {
            l.I0();
        }
    }

    @Override
    public final void I2() {
        f(this.l, il.i);
    }

    @Override
    public final void N() {
        qt j = this.j;
        if (j != null) {
            j.N();
        }
    }

    @Override
    public final void a() {
        qt j = this.j;
        if (j != null) {
            j.a();
        }
        Jw m = this.m;
        if (m != null) {
            m.a();
        }
    }

    @Override
    public final void a0() {
        f(this.l, hl.i);
    }

    @Override
    public final void b() {
        qt j = this.j;
        if (j != null) {
            j.b();
        }
        Jw m = this.m;
        if (m != null) {
            m.b();
        }
    }

    @Override
    public final void d() {
        f(this.m, gl.i);
    }

    @Override
    public final void e(M0.h1_2 adError) {
        // The error reaches j through an event wrapper but reaches m and l by direct calls, in the
        // order j, m, l.
        f(this.j, new Zs(10, adError));
        Jw m = this.m;
        if (m != null) {
            m.e(adError);
        }
        bw l = this.l;
        if (l != null) {
            l.e(adError);
        }
    }

    @Override
    public final void g(be request, String name, String requestType) {
        // j and m get separate Dk events built from the same three arguments, differing only in
        // the trailing 1 or 2.
        f(this.j, new Dk(request, name, requestType, 1));
        f(this.m, new Dk(request, name, requestType, 2));
    }

    @Override
    public final void g0() {
    }

    @Override
    public final void o() {
        qt j = this.j;
        if (j != null) {
            j.o();
        }
        Jw m = this.m;
        if (m != null) {
            m.o();
        }
    }

    @Override
    public final void o3() {
    }

    @Override
    public final void p() {
        Jw m = this.m;
        if (m != null) {
            m.p();
        }
    }

    @Override
    public final void r2(int reason) {
        bw l = this.l;
        if (l != null) {
            l.r2(reason);
        }
    }

    @Override
    public final void s2() {
        bw l = this.l;
        if (l != null) {
            l.s2();
        }
    }

    @Override
    public final void t() {
        Jw m = this.m;
        if (m != null) {
            m.t();
        }
    }

    @Override
    public final void u() {
        f(this.l, jl.i);
    }

    @Override
    public final void v() {
        qt j = this.j;
        if (j != null) {
            j.v();
        }
    }

    @Override
    public final void x(String name, String data) {
        f(this.j, new L8(1, name, data));
    }
}
