/*
 * A MenuInflater subclass bound to a context, with no behaviour of its own.
 */
package actionmode;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates an action mode's menus. */
public class ModeMenuInflater extends MenuInflater {
    public ModeMenuInflater(Context context) {
        super(context);
    }
}
