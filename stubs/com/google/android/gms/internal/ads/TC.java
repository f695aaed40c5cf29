// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface TC { void D(Throwable t); void e(Object o); }
