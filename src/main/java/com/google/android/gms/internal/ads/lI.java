/*
 * Builder over the instance i, which the constructor requires to have u() false, and a working
 * object j taken from i.p(). d() passes j through XI's b step and j.m() only while j.u() is true.
 * c() also requires nI.t to pass, and e() replaces j with a copy from i.p() when j.u() is false.
 */
package com.google.android.gms.internal.ads;

public abstract class lI extends JH {
    public final nI i;
    public nI j;

    public lI(nI generatedMessage) {
        this.i = generatedMessage;
        if (generatedMessage.u()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.j = generatedMessage.p();
    }

    public static void b(nI generatedMessage, Object obj) {
        XI.c.a(generatedMessage.getClass()).f(generatedMessage, obj);
    }

    public final nI c() {
        nI buildPartial = d();
        if (nI.t(buildPartial, true)) {
            return buildPartial;
        }
        throw new hJ();
    }

    @Override
    public final Object clone() {
        // The new builder's j is set to this builder's j after d(), so both hold the same object.
        lI builder = (lI) this.i.w(5, null);
        builder.j = d();
        return builder;
    }

    public final nI d() {
        if (!this.j.u()) {
            return this.j;
        }
        nI generatedMessage = this.j;
        XI.c.a(generatedMessage.getClass()).b(generatedMessage);
        generatedMessage.m();
        return this.j;
    }

    public final void e() {
        if (!this.j.u()) {
            nI p = this.i.p();
            b(p, this.j);
            this.j = p;
        }
    }
}
