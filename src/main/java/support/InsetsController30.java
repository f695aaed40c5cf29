/*
 * Fetches the platform's controller once, at construction.
 */
package support;

import android.view.View;
import android.view.WindowInsetsController;

/** From API 30 the platform's WindowInsetsController does the work. */
public class InsetsController30 extends InsetsController {
    public WindowInsetsController controller;

    public InsetsController30(View view) {
        super(view);
        if (view != null) {
            // With no view, the call is skipped and controller stays null.
            controller = view.getWindowInsetsController();
        }
    }
}
