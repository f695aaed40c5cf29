/*
 * An immutable pair of a MenuBuilder and a MenuCallback, both fixed at construction.
 */
package app.compat;

import app.menu.MenuBuilder;
import app.menu.MenuCallback;

/** A menu host: its own menu and the callback it reports to. */
public final class MenuHostState {
    public final MenuBuilder menu;
    public final MenuCallback callback;

    public MenuHostState(MenuBuilder menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
