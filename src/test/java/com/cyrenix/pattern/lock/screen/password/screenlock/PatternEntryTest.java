/*
 * Robolectric tests that draw patterns with synthetic touches on the view held in the static
 * Pattern_lock_SimpleLockScreen.patternView, so an activity must be started before draw or colors
 * is called. enter runs one record-and-confirm round. The tests use it on the insert and change
 * screens, and also check that a drawn pattern survives recreation.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Parcel;
import android.preference.PreferenceManager;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PatternEntryTest {
    /**
     * Sends n+1 events: DOWN on the first cell, MOVE on each following cell, then UP repeating the
     * last cell, because the index is capped at n-1. Cell c maps to the centre of column c%3, row
     * c/3: cell 5 on a 300x300 view gives (250, 150).
     */
    static void draw(int... cells) {
        Pattern_lock_LockPatternView v = Pattern_lock_SimpleLockScreen.patternView;
        int n = cells.length;
        for (int k = 0; k <= n; k++) {
            int c = cells[Math.min(k, n - 1)];
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, k, k == 0 ? 0 : k == n ? 1 : 2,
                    (c % 3 + .5f) * v.getWidth() / 3, (c / 3 + .5f) * v.getHeight() / 3, 0));
        }
    }

    /**
     * Returns the set of distinct circle colors that onDraw paints, caught by a canvas that only
     * records them.
     */
    private static Set<Integer> colors() {
        Set<Integer> s = new HashSet<>();
        Pattern_lock_SimpleLockScreen.patternView.onDraw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float r, Paint p) { s.add(p.getColor()); }
        });
        return s;
    }

    private static void status(int s) {
        assertEquals(RuntimeEnvironment.getApplication().getString(s), Pattern_lock_SimpleLockScreen.statusText.getText().toString());
    }

    /**
     * Three dots must give the too-short message. The wanted cells must change the colors and
     * enable b. After a click, b reads Confirm and the grid shows one color. Drawing 0,1,2,4 must
     * disable b, and redrawing the cells must enable it again, so cells must differ from 0,1,2,4.
     */
    private static String enter(android.widget.Button b, int... cells) {
        draw(0, 1, 2);
        status(R.string.connect_4dots_message);
        Set<Integer> wrong = colors();
        draw(cells);
        status(R.string.pattern_record_message);
        assertNotEquals(wrong, colors());
        assertTrue(b.isEnabled());
        b.performClick();
        assertEquals("Confirm", b.getText().toString());
        assertEquals(1, colors().size());
        draw(0, 1, 2, 4);
        status(R.string.redraw_pattern_to_confirm_message);
        assertFalse(b.isEnabled());
        draw(cells);
        assertTrue(b.isEnabled());
        b.performClick();
        return PreferenceManager.getDefaultSharedPreferences(b.getContext()).getString("city", null);
    }

    private static <T extends android.app.Activity> ActivityController<T> start(Class<T> c) {
        return Robolectric.buildActivity(c).setup();
    }

    @Test
    public void insertAndChange() {
        Pattern_lock_InsertPatternActivity a = start(Pattern_lock_InsertPatternActivity.class).get();
        android.content.SharedPreferences s = a.getSharedPreferences("SettingPreference", 0);
        draw(0, 1, 2, 5);
        // Cancelling a drawn pattern must store finishActivity 1 and no pattern.
        a.cancelButtonAction(null);
        assertEquals(1, s.getInt("finishActivity", 0));
        assertNull(PreferenceManager.getDefaultSharedPreferences(a).getString("city", null));

        a = start(Pattern_lock_InsertPatternActivity.class).get();
        String first = enter(a.confirmButton, 0, 1, 2, 5);
        assertTrue(s.getBoolean("LockScreen", false));
        assertEquals(2, s.getInt("finishActivity", 0));
        // -1 is RESULT_OK.
        assertEquals(-1, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());

        Pattern_lock_ChangePatternActivity b = start(Pattern_lock_ChangePatternActivity.class).get();
        assertNotEquals(first, enter(b.continueButton, 5, 2, 1, 0));
        assertNotNull(first);
        assertTrue(b.isFinishing());
    }

    @Test
    public void survivesRecreate() {
        ActivityController<Pattern_lock_InsertPatternActivity> c = start(Pattern_lock_InsertPatternActivity.class);
        draw(6, 4, 2);
        Set<Integer> before = colors();
        c.recreate();
        assertEquals(before, colors());
        Parcel p = Parcel.obtain();
        Pattern_lock_SimpleLockScreen.patternView.onSaveInstanceState().writeToParcel(p, 0);
        p.setDataPosition(0);
        // Cells 6, 4, 2 must save as "642", one digit per cell in drawing order.
        assertEquals("642", app.lockscreen.PatternSavedState.CREATOR.createFromParcel(p).serializedPattern);
    }
}
