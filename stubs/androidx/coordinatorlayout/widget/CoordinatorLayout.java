// Stand-in for androidx.coordinatorlayout's CoordinatorLayout, fields renamed in the callers: the library ships as an AAR only, which Maven puts on no class path.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import layout.ChildLayoutParams;

/**
 * Lays children out as a FrameLayout does, with no behaviors, while androidx's CoordinatorLayout
 * extends ViewGroup and lets behaviors lay children out.
 */
public class CoordinatorLayout extends FrameLayout {
    /** The last insets applied. */
    public Object v;
    /** Whether they have a top inset. */
    public boolean w;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ChildLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    @Override
    protected ChildLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }
}
