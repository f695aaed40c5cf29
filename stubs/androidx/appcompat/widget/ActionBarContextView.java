// Stand-in for appcompat's ActionBarContextView, members renamed in the callers: the library ships as an AAR only, which Maven puts on no class path.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import compat.ActionMenuHelper;

public class ActionBarContextView extends FrameLayout {
    /** Title optional. */
    public boolean A;
    /** The menu's presenter. */
    public ActionMenuHelper l;
    /** The close button. */
    public View s;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public void setCustomView(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            addView(view);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setTitleOptional(boolean optional) {
        A = optional;
    }

    /** Drops the mode's views. */
    public void e() {
        removeAllViews();
        customView = null;
        l = null;
    }
}
