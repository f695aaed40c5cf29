// Stand-in for appcompat's ActionBarContextView: the library ships as an AAR only, which Maven puts on no class path.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import compat.ActionMenuHelper;

public class ActionBarContextView extends FrameLayout {
    /** The menu's presenter. */
    public ActionMenuHelper actionMenuPresenter;
    /** The close button. */
    public View close;
    private boolean titleOptional;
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

    /**
     * Only stores the text, while appcompat's view also builds title views to show it.
     */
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

    /**
     * Only stores the flag, while appcompat's view also requests a layout when the flag changes.
     */
    public void setTitleOptional(boolean optional) {
        titleOptional = optional;
    }

    public boolean isTitleOptional() {
        return titleOptional;
    }

    /** Drops the mode's views. */
    public void killMode() {
        removeAllViews();
        customView = null;
        actionMenuPresenter = null;
    }
}
