/*
 * Robolectric tests for the lock settings activity. Each control is clicked and the test checks
 * the activity or service it starts, the preferences it writes and the toast it shows. Results are
 * fed back through the shadow so the activity's result handling runs as it would after a real
 * launch. A fresh activity is built for each test because JUnit creates a new instance of the
 * class per test method.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.preference.PreferenceManager;
import android.view.View;

import com.cyrenix.pattern.lock.screen.password.screenlock.lockgears_theme.ThemeCollection;
import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {
    private final Pattern_lock_LockSettingPreference screen =
            Robolectric.buildActivity(Pattern_lock_LockSettingPreference.class).setup().get();
    /**
     * The app's default preferences, which the activity reads and writes.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(screen);

    /**
     * Clicks a control and returns the next activity started for a result, or null if none was.
     */
    private IntentForResult click(int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /**
     * Delivers a result to the activity as if the started intent had returned it.
     */
    private void answer(IntentForResult started, int resultCode, Intent data) {
        shadowOf(screen).receiveResult(started.intent, resultCode, data);
    }

    /**
     * Resource id the toggle image's current drawable was created from, which changes with the
     * lock state.
     */
    private int image() {
        return shadowOf(screen.lockToggleImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lockTurnsOnWithAPatternAndOff() {
        IntentForResult entry = click(R.id.lockRow);
        assertEquals(Pattern_lock_InsertPatternActivity.class.getName(), entry.intent.getComponent().getClassName());
        // A cancelled pattern entry shows a toast and leaves the lock off.
        answer(entry, Activity.RESULT_CANCELED, null);
        assertEquals("No Pattern Selected.", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean("PinCodeLockScreen", false));

        // Set beforehand so the test can see that a successful entry clears it.
        preferences.edit().putBoolean("LockScreen1", true).commit();
        answer(click(R.id.lockRow), Activity.RESULT_OK, null);
        // A returned pattern turns on both flags and the static lockEnabled, switches the toggle
        // image and starts LockScreenService.
        assertTrue(preferences.getBoolean("PinCodeLockScreen", false) && preferences.getBoolean("LockScreenUnlock", false));
        assertFalse(preferences.getBoolean("LockScreen1", true));
        assertTrue(Pattern_lock_Constant.lockEnabled);
        assertEquals(0x7f070136, image());
        assertEquals(LockScreenService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());

        answer(click(R.id.btnChangePattern), Activity.RESULT_OK, null);
        assertEquals("Your Pattern Changed Now..", ShadowToast.getTextOfLatestToast());

        // Clicking the row while the lock is on turns it off directly, without a result. This
        // clears both flags, swaps the image back and stops the service.
        click(R.id.lockRow);
        assertFalse(preferences.getBoolean("PinCodeLockScreen", true) || preferences.getBoolean("LockScreenUnlock", true));
        assertFalse(Pattern_lock_Constant.lockEnabled);
        assertEquals(0x7f070133, image());
        assertEquals(LockScreenService.class.getName(), shadowOf(screen).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void controlsOpenTheirScreens() {
        assertEquals("android.app.action.SET_NEW_PASSWORD", click(R.id.btnDevicePassword).intent.getAction());

        IntentForResult themes = click(R.id.btnThemes);
        assertEquals(ThemeCollection.class.getName(), themes.intent.getComponent().getClassName());
        // A returned theme choice is confirmed with a toast.
        answer(themes, Activity.RESULT_OK, new Intent());
        assertEquals("Screen Lock Theme Changed.", ShadowToast.getTextOfLatestToast());

        // Share opens a chooser. The real share intent is its EXTRA_INTENT, which carries a
        // subject from a string resource and text ending in this package's id.
        Intent chooser = click(R.id.btnShare).intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getString(0x7f10001c), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + screen.getPackageName()));
        // With checkActivities on, starting an intent nothing resolves throws, and the share click
        // falls back to a toast. It is turned off again so later clicks are unaffected.
        shadowOf(screen.getApplication()).checkActivities(true);
        click(R.id.btnShare);
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
        shadowOf(screen.getApplication()).checkActivities(false);

        // The privacy control starts a view intent carrying the fixed policy address.
        assertEquals("https://policy.example/privacy-policy.html", click(R.id.btnPrivacy).intent.getDataString());
        click(R.id.btnBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void batteryPromptShowsHidesAndOpensTheSettings() {
        // The battery button only shows the prompt, and "later" hides it again.
        click(R.id.btnBattery);
        assertEquals(View.VISIBLE, screen.batteryPromptView.getVisibility());
        click(R.id.btnBatteryLater);
        assertEquals(View.GONE, screen.batteryPromptView.getVisibility());

        click(R.id.btnBattery);
        // With resolution checked, the allow click needs an activity that handles the settings
        // action with the default category, so one is registered.
        shadowOf(screen.getApplication()).checkActivities(true);
        IntentFilter filter = new IntentFilter("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(new ComponentName("android", "Battery"));
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(new ComponentName("android", "Battery"), filter);
        IntentForResult battery = click(R.id.btnBatteryAllow);
        // Allowing hides the prompt and starts the settings action with no data.
        assertEquals(View.GONE, screen.batteryPromptView.getVisibility());
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", battery.intent.getAction());
        assertNull(battery.intent.getData());
        // The prompt stays hidden after the settings screen returns.
        answer(battery, Activity.RESULT_OK, null);
        assertEquals(View.GONE, screen.batteryPromptView.getVisibility());
    }
}
