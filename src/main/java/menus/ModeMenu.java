/*
 * Holds the context, default show-as-action value and callback; two methods set and clear a pause
 * flag.
 */
package menus;

import android.content.Context;

/** An action mode's menu; item-change dispatch can be paused. */
public class ModeMenu {
    public final Context context;
    public int defaultShowAsAction;
    public MenuCallback callback;
    public boolean dispatchPaused;

    public ModeMenu(Context context) {
        this.context = context;
    }

    public void stopDispatchingItemsChanged() {
        // Calls are not counted: a single start undoes any number of stops.
        dispatchPaused = true;
    }

    public void startDispatchingItemsChanged() {
        dispatchPaused = false;
    }
}
