// Ads SDK stand-in (AAR only: no registry jar): hears the consent form's result.
package com.google.android.gms.internal.ads;

public interface oz {
    void enqueue(xv error);
}
