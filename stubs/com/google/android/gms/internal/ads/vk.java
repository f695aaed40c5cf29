// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public interface vk { void I2(); void a0(); void d(); void u(); }
