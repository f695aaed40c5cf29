/*
 * Checks a finished drawing against the pattern stored in default preferences, then drives the
 * lock screen's static pattern view and status text from the outcome.
 */
package app.ui;

import android.preference.PreferenceManager;

import app.lockscreen.FeedbackState;
import app.lockscreen.SelectionListener;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_SimpleLockScreen;

import java.util.ArrayList;

import pattern.PatternUtils;

/** kind 24: the lock screen's listener (owner is the Pattern_lock_SimpleLockScreen). */
public final class PatternListener implements SelectionListener {
    public final int kind;
    public final Object owner;

    public PatternListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemsChanged(ArrayList<?> selectedItems) {
        Pattern_lock_SimpleLockScreen screen = (Pattern_lock_SimpleLockScreen) owner;
        // An absent key gives null, and equals(null) is false, so with no saved pattern every
        // drawing counts as wrong.
        String saved = PreferenceManager.getDefaultSharedPreferences(screen).getString("city", null);
        // Cells 4, 0, 8 give "408"; only an exact match in both order and length unlocks.
        if (PatternUtils.patternToString(selectedItems).equals(saved)) {
            screen.state = 1;
            screen.finish();
        } else {
            Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Wrong);
            Pattern_lock_SimpleLockScreen.statusText.setText("Wrong pattern, try again");
        }
    }

    @Override
    public void onReset() {
        // Called when a new drawing starts, so Wrong feedback left from the last attempt is
        // cleared at once.
        Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Correct);
    }
}
