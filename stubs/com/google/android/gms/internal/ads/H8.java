// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

public final class H8 {
    public static final C8 I6 = new C8(false), ka = new C8(false), T9 = new C8(false);

    /** The SDK loads its flags here; the stand-in keeps the defaults. */
    public static void a(android.content.Context context) {
    }
}
