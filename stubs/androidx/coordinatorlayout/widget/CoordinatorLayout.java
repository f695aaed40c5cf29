// Stand-in for androidx.coordinatorlayout's CoordinatorLayout, fields renamed in the callers: the library ships as an AAR only, which Maven puts on no class path.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** The last insets applied. */
    public Object v;
    /** Whether they have a top inset. */
    public boolean w;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
