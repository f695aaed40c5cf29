/*
 * Keeps the overlay's last message, details and open flag, and passes named events with their
 * parameter map to the listener only when one is set.
 */
package app.overlay;

import com.google.android.gms.internal.ads.sy;

import java.util.Map;

/** The overlay's state, and the listener its events are reported to. */
public final class OverlayPresenter {
    public String lastMessage;
    public String lastDetails;
    public boolean overlayOpen;
    public sy listener;

    public void sendEvent(String name, Map params) {
        if (listener != null) {
            listener.a(name, params);
        }
    }
}
