/*
 * Forwards prepare, destroy and item-click calls unchanged to the wrapped callback and returns its
 * answers; ActionBarImpl wraps every callback it receives this way.
 */
package app.ui;

import android.view.MenuItem;

import actionmode.ActionModeBase;
import actionmode.ActionModeCallback;
import menus.ModeMenu;

/** Passes an action mode's events on to the callback that started it. */
public final class ActionModeCallbackDelegate implements ActionModeCallback {
    /**
     * The wrapped callback; if it is null, every forwarded call throws NullPointerException.
     */
    private final ActionModeCallback target;

    public ActionModeCallbackDelegate(ActionModeCallback target) {
        this.target = target;
    }

    @Override
    public boolean onPrepare(ActionModeBase mode, ModeMenu menu) {
        return target.onPrepare(mode, menu);
    }

    @Override
    public void onDestroy(ActionModeBase mode) {
        target.onDestroy(mode);
    }

    @Override
    public boolean onItemClicked(ActionModeBase mode, MenuItem item) {
        return target.onItemClicked(mode, item);
    }
}
