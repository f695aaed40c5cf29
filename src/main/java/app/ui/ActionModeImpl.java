/*
 * Runs a contextual action mode for an owning ActionBarImpl. Title, subtitle and custom view calls
 * go to the owner's context view. Item selections and mode changes from its ModeMenu come back
 * through the MenuCallback methods and are passed to the ActionModeCallback. The mode is live only
 * while the owner's actionMode field points to it, and invalidate and finish return early
 * otherwise.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import actionmode.ActionModeBase;
import actionmode.ActionModeCallback;
import actionmode.ModeMenuInflater;
import compat.ActionMenuHelper;
import menus.MenuCallback;
import menus.ModeMenu;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {

  public final Context context;
  /**
   * Held weakly so the mode does not keep the view alive; stays null until setCustomView runs, and
   * then getCustomView returns null.
   */
  public WeakReference customViewRef;
  public final ActionBarImpl owner;
  public ActionModeCallback callback;
  public final ModeMenu menu;

  public ActionModeImpl(ActionBarImpl owner, Context context, ActionModeCallbackDelegate callback) {
    this.owner = owner;
    this.context = context;
    this.callback = callback;
    ModeMenu menu = new ModeMenu(context);
    menu.defaultShowAsAction = 1;
    this.menu = menu;
    // Registering this object routes the menu's item selections and mode changes back to
    // onMenuItemSelected and onMenuModeChange.
    menu.callback = this;}
  @Override
  public final void invalidate() {
    if (owner.actionMode != this) {
      return;
    }
    ModeMenu menu = this.menu;
    // Pausing change dispatch while onPrepare edits the menu batches its edits, and the finally
    // block restarts dispatch even if onPrepare throws.
    menu.stopDispatchingItemsChanged();
    try {
      callback.onPrepare(this, menu);
    } finally {
      menu.startDispatchingItemsChanged();
    }
  }
  @Override
  public final void setCustomView(View view) {
      owner.contextView.setCustomView(view);
      customViewRef = new WeakReference(view);
  }
  @Override
  public final MenuInflater getMenuInflater() {
    return new ModeMenuInflater(context);
  }
  @Override
  public final void setSubtitle(int i) {
    setSubtitle(owner.context.getResources().getString(i));
  }
  @Override
  public final View getCustomView(){
    Reference reference = customViewRef;
    return reference != null ? (View) reference.get() : null;
  }
  @Override
  public final void setSubtitle(CharSequence subtitle) {
    owner.contextView.setSubtitle(subtitle);
  }
  @Override
  public final ModeMenu getMenu() {
    return menu;
  }
  @Override
  public final boolean isTitleOptional() {
    return owner.contextView.isTitleOptional();
  }
  @Override
  public final void setTitle(CharSequence title) {
      owner.contextView.setTitle(title);
  }
  @Override
  public final void onMenuModeChange(ModeMenu menu) {
    // The callback is null once finish has run, so a finished mode ignores menu mode changes.
    if (callback == null) {
      return;
    }
    invalidate();
    ActionMenuHelper menuPopupHelper = owner.contextView.actionMenuPresenter;
    if (menuPopupHelper != null) {
      menuPopupHelper.showOverflowMenu();
    }
  }
  @Override
  public final void setTitle(int i) {
     setTitle(owner.context.getResources().getString(i));
    }
  @Override
  public final void finish() {
    ActionBarImpl actionBarImpl = owner;
    if (actionBarImpl.actionMode != this) {
      return;
    }
    // When the owner defers destruction, the mode and callback are stored on the owner so
    // onDestroy can run later; otherwise it runs here at once.
    boolean deferred = actionBarImpl.deferDestroy;
    if (deferred) {
      actionBarImpl.deferredMode = this;
      actionBarImpl.deferredCallback = callback;
    } else {
      callback.onDestroy(this);
    }
    // Clearing the callback makes later item selections return false and later menu mode changes
    // do nothing.
    callback = null;
    actionBarImpl.animateToMode(false);
    ActionBarContextView actionBarContextView = actionBarImpl.contextView;
    if (actionBarContextView.close == null) {
      actionBarContextView.killMode();
    }
    actionBarImpl.overlayLayout.setHideOnContentScrollEnabled(actionBarImpl.hideOnContentScroll);
    // Cleared last; after this, invalidate and any repeated finish call return without acting.
    actionBarImpl.actionMode = null;
  }
  @Override
  public final CharSequence getSubtitle() {
    return owner.contextView.getSubtitle();
  }
  @Override
  public final CharSequence getTitle() {
    return owner.contextView.getTitle();
  }


  @Override
  public final void setTitleOptional(boolean optional) {
    this.titleOptionalHint = optional;
    owner.contextView.setTitleOptional(optional);
  }

  @Override
  public final boolean onMenuItemSelected(ModeMenu pMenu, MenuItem item) {
    ActionModeCallback callback2 = callback;
    if (callback2 != null) {
      return callback2.onItemClicked(this, item);
    }
    return false;
    }}
