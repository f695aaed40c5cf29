/*
 * Extends FrameLayout's params with an untyped behavior slot that stays null until assigned; the
 * three constructors mirror the parent's.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Layout params of a coordinated child, with the behavior that handles it. */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        // Copying from generic params leaves behavior null; only the base fields are taken.
        super(source);
    }
}
