/*
 * A single-method listener that receives overlay events as Yz values.
 */
package app.callback;

import com.google.android.gms.internal.ads.Yz;

/** Hears the overlay's events. */
public interface EventCallback {
    void handleOverlayEvent(Yz event);
}
