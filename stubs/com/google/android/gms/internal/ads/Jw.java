// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface Jw extends Y0.a_2, fk, M0.a_2, Zk, vk, Rk, mm {}
