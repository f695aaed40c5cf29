// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public final class C8 {
    public Object value;

    public C8(Object value) {
        this.value = value;
    }
}
