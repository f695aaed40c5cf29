/*
 * Declares one operation, slideOutView, which takes a view and returns a boolean.
 */
package access;

import android.view.View;

public interface ViewCommand {
    boolean slideOutView(View view);
}
