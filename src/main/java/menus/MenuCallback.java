/*
 * Two callbacks from a ModeMenu: item selection, answered with a boolean, and mode change.
 */
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(ModeMenu menu, MenuItem item);

    void onMenuModeChange(ModeMenu menu);
}
