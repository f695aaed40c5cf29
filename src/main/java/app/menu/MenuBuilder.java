/*
 * A base menu that starts open, is its own root, and marks itself closed on close whatever the
 * flag passed.
 */
package app.menu;

/** A menu; a submenu's root is the menu it hangs from. */
public class MenuBuilder {
    public boolean open = true;

    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }
}
