/*
 * Opens the theme grid, taps a background and checks the stored choice, for indexes 1 and 2. Each
 * round uses a fresh activity, since a tap finishes the activity. The grid must hold one child per
 * background, each half the screen wide, and a tap must store its index under bg_image and return
 * RESULT_OK with an intent.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock.lockgears_theme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.*;

import com.cyrenix.pattern.lock.screen.password.screenlock.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ThemeCollectionTest {
    @Test
    public void tappingABackgroundStoresItsIndex() {
        for (int i = 1; i <= 2; i++) {
            ThemeCollection a = Robolectric.buildActivity(ThemeCollection.class).setup().get();
            ViewGroup grid = a.findViewById(R.id.theme_recyclerview);
            assertEquals(Pattern_lock_Constant.backgrounds.length, grid.getChildCount());
            View item = grid.getChildAt(i);
            assertEquals(a.getResources().getDisplayMetrics().widthPixels / 2, item.getWidth());
            item.performClick();
            assertEquals(i, PreferenceManager.getDefaultSharedPreferences(a).getInt("bg_image", -1));
            assertEquals(-1, shadowOf(a).getResultCode());
            assertNotNull(shadowOf(a).getResultIntent());
            assertTrue(a.isFinishing());
        }
    }
}
