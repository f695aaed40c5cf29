/*
 * Robolectric tests of the startup flow. The splash runs the consent update and starts the ads SDK
 * once, the dependency component builds, and the splash routes to the first screen whose
 * permission is still missing. Each permission screen relaunches itself once its permission
 * arrives, then moves on. Posted work runs as the tests advance the main looper's clock, so pairs
 * of idle steps bound each delay from both sides.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;

import ads.AdsInitializer;
import app.compat.TypefaceCompatBase;
import app.di.*;
import app.lockscreen.*;
import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockNotificationListening;
import com.google.android.gms.internal.ads.xv;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the class name of the next started activity, or null if there is none. Each call
     * consumes the intent it returns, so a second call sees the following launch.
     */
    private static String next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Puts this app's listener into the secure setting Android reads for granted notification
     * listeners.
     */
    private void grantNotificationAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, LockNotificationListening.class).flattenToString());
    }

    @Test
    public void startRunsTheConsentUpdateAndStartsTheAdsOnce() throws Exception {
        // The listener must already be registered before any splash is built. The count is read as
        // a baseline because the initializer is a process-wide singleton that earlier tests may
        // have bumped.
        AdsInitializer ads = AdsInitializer.getInstance();
        assertTrue(ads.lastListener instanceof AdsInitCallback);
        int before = ads.initializeCount;
        Pattern_lock_Splash splash = Robolectric.buildActivity(Pattern_lock_Splash.class).setup().get();
        // Polls for about a second: each round sleeps so other threads can run, then idles the
        // main looper so their posted results land.
        for (int i = 0; i < 100 && !splash.interstitialShown.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.startupManager.canShowAds());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("consent_status", 0));
        assertEquals(before + 1, ads.initializeCount);
        // A dismissal passed through the splash's ad loader must not start the ads a second time.
        new TypefaceCompatBase(new SplashAdLoader(splash)).enqueue(new xv(3, "dismissed"));
        assertEquals(before + 1, ads.initializeCount);
        // A second splash must reuse the same startup manager instance.
        Pattern_lock_Splash again = Robolectric.buildActivity(Pattern_lock_Splash.class).setup().get();
        assertSame(splash.startupManager, again.startupManager);
    }

    @Test
    public void buildComponentNeedsTheApplicationAndFillsEveryProvider() {
        // Without an application the build must throw. With one, every provider must yield a
        // request, and createComponent must return one cached instance.
        assertThrows(IllegalStateException.class, () -> new TypefaceCompatBase((Object) null).buildComponent());
        AppComponent component = new TypefaceCompatBase(app).buildComponent();
        for (Object provider : new Object[] {component.applicationProvider, component.instanceProvider, component.defaultProvider,
                component.holderProvider, component.applicationFactory, component.cachedProvider, component.storeFactory,
                component.managerFactory, component.serviceFactory, component.mainProvider}) {
            assertNotNull(((Provider) provider).createRequest());
        }
        assertSame(component.createComponent(), component.createComponent());
    }

    @Test
    public void splashMovesOnToTheFirstMissingPermission() {
        ActivityController<Pattern_lock_Splash> waiting = Robolectric.buildActivity(Pattern_lock_Splash.class).setup();
        // Nothing is started at 900 ms, and PermissionScreen1 is started by 1000 ms, so the splash
        // delay lies between the two.
        idle(900);
        assertNull(next(waiting.get()));
        idle(100);
        assertEquals(Pattern_lock_PermissionScreen1.class.getName(), next(waiting.get()));
        assertTrue(waiting.get().isFinishing());

        // With overlays allowed, a logo tap skips the wait and goes to the notification screen.
        // With both permissions granted, it goes to LockSettingPreference.
        ShadowSettings.setCanDrawOverlays(true);
        Pattern_lock_Splash splash = Robolectric.buildActivity(Pattern_lock_Splash.class).setup().get();
        splash.logoImage.performClick();
        assertEquals(Pattern_lock_PermissionScreen2.class.getName(), next(splash));

        grantNotificationAccess();
        splash = Robolectric.buildActivity(Pattern_lock_Splash.class).setup().get();
        splash.logoImage.performClick();
        assertEquals(Pattern_lock_LockSettingPreference.class.getName(), next(splash));

        ActivityController<Pattern_lock_Splash> left = Robolectric.buildActivity(Pattern_lock_Splash.class).setup();
        // A splash destroyed before its delay ends must not act on that delay, even after 2 s.
        left.pause().stop().destroy();
        idle(2000);
        assertFalse(left.get().isFinishing());
    }

    @Test
    public void overlayScreenWaitsForTheOpThenMovesOn() {
        Pattern_lock_PermissionScreen1 screen = Robolectric.buildActivity(Pattern_lock_PermissionScreen1.class).setup().get();
        screen.findViewById(R.id.btnOpenSettings).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Granting the overlay op alone must make the screen set _first_Perm1 and a relaunch
        // intent carrying ScreenNxt.
        shadowOf(screen.appOpsManager).setMode("android:system_alert_window", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(screen.preferences.getBoolean("_first_Perm1", false));
        Intent relaunch = screen.getIntent();
        assertTrue(relaunch.getBooleanExtra("ScreenNxt", false));

        // Relaunched with that intent, the screen must forward after more than 400 ms, by 450 ms,
        // and then finish.
        Pattern_lock_PermissionScreen1 forward = Robolectric.buildActivity(Pattern_lock_PermissionScreen1.class, relaunch).setup().get();
        idle(400);
        assertNull(next(forward));
        idle(50);
        assertEquals(Pattern_lock_PermissionScreen2.class.getName(), next(forward));
        assertTrue(forward.isFinishing());
    }

    @Test
    public void notificationScreenWaitsForTheListenerThenMovesOn() {
        Pattern_lock_PermissionScreen2 screen = Robolectric.buildActivity(Pattern_lock_PermissionScreen2.class).setup().get();
        screen.findViewById(R.id.btnAllowNotification).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

        // A change notice without access must not relaunch. idle(0) runs the observer callback
        // that is already posted to the main looper.
        app.getContentResolver().notifyChange(screen.notificationListenersUri, null);
        idle(0);
        assertFalse(screen.getIntent().hasExtra("ScreenNxt"));
        grantNotificationAccess();
        app.getContentResolver().notifyChange(screen.notificationListenersUri, null);
        idle(0);
        assertTrue(screen.preferences.getBoolean("_first_Perm2", false));
        Intent relaunch = screen.getIntent();
        assertTrue(relaunch.getBooleanExtra("ScreenNxt", false));

        Pattern_lock_PermissionScreen2 forward = Robolectric.buildActivity(Pattern_lock_PermissionScreen2.class, relaunch).setup().get();
        // Relaunched with ScreenNxt, the screen must forward to LockSettingPreference within 450
        // ms.
        idle(450);
        assertEquals(Pattern_lock_LockSettingPreference.class.getName(), next(forward));
        assertTrue(forward.isFinishing());
    }
}
