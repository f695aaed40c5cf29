/*
 * A submenu that keeps its parent and item and finds its root by climbing parents, so nested
 * submenus all reach the top MenuBuilder.
 */
package app.menu;

public final class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parent;
    public final Object item;

    public SubMenuBuilder(MenuBuilder parent, Object item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parent.getRootMenu();
    }
}
