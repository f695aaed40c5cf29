// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface OI { NI a(Class c); boolean b(Class c); }
