/*
 * Declares the abstract operations of a contextual mode. Title and subtitle can each be set from
 * text or a resource id, and the mode has a custom view, a menu with its inflater, and invalidate
 * and finish. Subclasses supply all behaviour.
 */
package actionmode;

import android.view.MenuInflater;
import android.view.View;

import menus.ModeMenu;

/** A contextual mode with a title, subtitle, custom view and menu. */
public abstract class ActionModeBase {
    /**
     * The only state held here, a plain public flag kept beside the abstract title-optional getter
     * and setter.
     */
    public boolean titleOptionalHint;

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract MenuInflater getMenuInflater();

    public abstract void setSubtitle(int resId);

    public abstract View getCustomView();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract ModeMenu getMenu();

    public abstract boolean isTitleOptional();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void finish();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void setTitleOptional(boolean optional);
}
