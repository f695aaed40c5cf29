// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface qt extends G0.b_2, Y0.a_2, fk, M0.a_2, Zk, Rk, mm {}
