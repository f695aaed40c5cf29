/*
 * Turns touch gestures into an ordered list of dot indices, reports the finished list to a
 * SelectionListener, and paints the grid in the colour of the current FeedbackState. onTouchEvent
 * fills the list, onDraw reads it, and clearPattern and setDisplayMode, also called from outside,
 * change it and repaint. The list, the mode and the flags survive recreation through
 * PatternSavedState.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import app.lockscreen.FeedbackState;
import app.lockscreen.PatternSavedState;
import app.lockscreen.SelectionListener;

import java.util.ArrayList;

import pattern.PatternUtils;

/** A 3x3 grid of dots; the pattern is the list of dot indices (row * 3 + column) in drawing order. */
public class Pattern_lock_LockPatternView extends View {
    /** Dot and line colours of Correct, Animate and Wrong, by ordinal. */
    private static final int[] COLORS = {0xFFFFFFFF, 0xFF2196F3, 0xFFF44336};
    private final ArrayList<Integer> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SelectionListener listener;
    private FeedbackState mode = FeedbackState.Correct;
    /**
     * drawing is true from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; stealth hides the lines
     * and the selected dots.
     */
    private boolean inputEnabled = true, tactile, stealth, drawing;
    private float touchX, touchY;

    public Pattern_lock_LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactile = enabled;
    }

    public void setOnPatternListener(SelectionListener l) {
        listener = l;
    }

    public void setDisplayMode(FeedbackState m) {
        mode = m;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        setDisplayMode(FeedbackState.Correct);
    }

    private float cx(int i) {
        // Centre of column i % 3 in thirds of the width: with width 300, i = 5 is column 2, so x =
        // 2.5 * 100 = 250; cy does the same with row i / 3.
        return (i % 3 + 0.5f) * getWidth() / 3;
    }

    private float cy(int i) {
        return (i / 3 + 0.5f) * getHeight() / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!inputEnabled) {
            // Returning false for ACTION_DOWN means the view gets none of the rest of that
            // gesture.
            return false;
        }
        int action = e.getActionMasked();
        touchX = e.getX();
        touchY = e.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture always drops the previous pattern and resets the mode to Correct
            // before any dot is hit.
            clearPattern();
            drawing = true;
        }
        // The hit radius is a ninth of the shorter side, e.g. 33.3 px on 300x300, larger than the
        // drawn dot of side / 20 = 15.
        float radius = Math.min(getWidth(), getHeight()) / 9f;
        // All nine dots are scanned on each event, so one fast move can add several dots in index
        // order; dots already visited are skipped, so each appears once.
        for (int i = 0; drawing && i < 9; i++) {
            if (!pattern.contains(i) && Math.hypot(touchX - cx(i), touchY - cy(i)) < radius) {
                // The first dot starts the drawing.
                if (pattern.isEmpty() && listener != null) {
                    listener.onReset();
                }
                pattern.add(i);
                if (tactile) {
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            drawing = false;
            if (action == MotionEvent.ACTION_UP && !pattern.isEmpty() && listener != null) {
                // A copy is sent so the listener's list does not change when the next ACTION_DOWN
                // clears this one; ACTION_CANCEL ends drawing without reporting.
                listener.onItemsChanged(new ArrayList<>(pattern));
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        int color = COLORS[mode.ordinal()];
        paint.setColor(color);
        // In stealth mode n is 0, so no lines are drawn, no trailing line appears and every dot is
        // grey, while the pattern itself is kept.
        int n = stealth ? 0 : pattern.size();
        for (int k = 1; k < n; k++) {
            int a = pattern.get(k - 1), b = pattern.get(k);
            c.drawLine(cx(a), cy(a), cx(b), cy(b), paint);
        }
        if (drawing && n > 0) {
            c.drawLine(cx(pattern.get(n - 1)), cy(pattern.get(n - 1)), touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            paint.setColor(n > 0 && pattern.contains(i) ? color : 0xFF9E9E9E);
            c.drawCircle(cx(i), cy(i), Math.min(getWidth(), getHeight()) / 20f, paint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The pattern is saved as its digit string; drawing is not saved, so a restored view
        // starts idle.
        return new PatternSavedState(super.onSaveInstanceState(), PatternUtils.patternToString(pattern),
                mode.ordinal(), inputEnabled, tactile, stealth);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        PatternSavedState s = (PatternSavedState) state;
        super.onRestoreInstanceState(s.getSuperState());
        pattern.clear();
        for (char ch : s.serializedPattern.toCharArray()) {
            // Each digit maps back to its index, e.g. '7' - '0' = 7, which relies on every index
            // being a single digit.
            pattern.add(ch - '0');
        }
        mode = FeedbackState.values()[s.displayMode];
        inputEnabled = s.inputEnabled;
        tactile = s.tactileFeedbackEnabled;
        stealth = s.patternInStealthMode;
    }
}
