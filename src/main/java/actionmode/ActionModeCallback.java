/*
 * Lets the starter of an action mode prepare its menu, handle item clicks and hear that the mode
 * ended.
 */
package actionmode;

import android.view.MenuItem;

import menus.ModeMenu;

public interface ActionModeCallback {
    boolean onPrepare(ActionModeBase mode, ModeMenu menu);

    void onDestroy(ActionModeBase mode);

    boolean onItemClicked(ActionModeBase mode, MenuItem item);
}
