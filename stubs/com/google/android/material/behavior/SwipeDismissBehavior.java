// Stand-in for Material's SwipeDismissBehavior: the library ships as an AAR only, which Maven puts on no class path.
package com.google.android.material.behavior;

import android.view.View;

/**
 * Unlike Material's class, this one is no CoordinatorLayout.Behavior.
 */
public class SwipeDismissBehavior {
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int swipeDirection;

    /** Whether the view may be swiped away; any view unless a subclass says otherwise. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
