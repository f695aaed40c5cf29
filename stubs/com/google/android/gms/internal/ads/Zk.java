// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface Zk { void a(); void b(); void o(); void p(); void t(); }
