/*
 * Holds a view in a public, non-final field that callers may replace.
 */
package support;

import android.view.View;

/** Controls the window insets of a view's window. */
public class InsetsController {
    public View view;

    public InsetsController(View view) {
        this.view = view;
    }
}
