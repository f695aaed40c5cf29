// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface bw extends fk, M0.a_2, vk, sk, mm {}
