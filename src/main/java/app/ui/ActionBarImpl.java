/*
 * Runs at most one action mode at a time inside an ActionBarContextView. Starting a mode finishes
 * the current one, turns off hide-on-scroll, clears the context view, then builds, invalidates and
 * shows the new mode. The caller's callback is always wrapped in ActionModeCallbackDelegate. The
 * deferred-destroy fields are public state held for other code.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionBarContextView;

import actionmode.ActionModeBase;
import actionmode.ActionModeCallback;

/** An action bar whose action modes show in its context view. */
public class ActionBarImpl {
    public final Context context;
    public final ActionBarContextView contextView;
    public final Overlay overlayLayout;
    /**
     * The single live mode, replaced by each startActionMode.
     */
    public ActionModeImpl actionMode;
    public boolean deferDestroy;
    public ActionModeBase deferredMode;
    public ActionModeCallback deferredCallback;
    public boolean hideOnContentScroll;

    public ActionBarImpl(Context context, ActionBarContextView contextView, Overlay overlayLayout) {
        this.context = context;
        this.contextView = contextView;
        this.overlayLayout = overlayLayout;
    }

    /** Finishes the running mode and starts one for the callback in the context view. */
    public ActionModeImpl startActionMode(ActionModeCallback callback) {
        if (actionMode != null) {
            // The running mode is finished first, so two modes are never live at once.
            actionMode.finish();
        }
        overlayLayout.setHideOnContentScrollEnabled(false);
        // killMode clears whatever the context view still shows from the previous mode before the
        // new one is built.
        contextView.killMode();
        // The mode uses the context view's context rather than the bar's own, and reaches the
        // caller's callback only through the delegate.
        actionMode = new ActionModeImpl(this, contextView.getContext(), new ActionModeCallbackDelegate(callback));
        actionMode.invalidate();
        animateToMode(true);
        return actionMode;
    }

    public void animateToMode(boolean toActionMode) {
        // No animation happens here: visibility switches at once, and GONE also frees the view's
        // layout space.
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }

    /** The layout holding the bar over the content. */
    public static class Overlay extends FrameLayout {
        public boolean hideOnContentScroll;

        public Overlay(Context context) {
            super(context);
        }

        public void setHideOnContentScrollEnabled(boolean enabled) {
            hideOnContentScroll = enabled;
        }
    }
}
