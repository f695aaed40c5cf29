/*
 * Callback pair: one receives the current selected items, the other a reset.
 */
package app.lockscreen;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemsChanged(ArrayList<?> selectedItems);
    void onReset();
}
