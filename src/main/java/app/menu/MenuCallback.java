/*
 * Hears a menu closing, with whether all menus are closing, and a submenu opening.
 */
package app.menu;

public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menu);
}
