// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface Rk { void g(be r, String n, String t); }
