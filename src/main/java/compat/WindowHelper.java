/*
 * Sets a window's display-cutout mode; applyCutoutMode chooses short edges, which lets content
 * extend into a cutout on the short edges.
 */
package compat;

import android.view.WindowManager;

public final class WindowHelper {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }
}
