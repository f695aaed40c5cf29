/*
 * Robolectric tests for the lock screen flow. Preferences are written, and LockScreenService is
 * started the way the app starts it. A screen-off broadcast must then launch
 * Pattern_lock_SimpleLockScreen, which tests draw patterns on. Other tests cover the notification
 * listener's call flag and the package-update receiver. The controllers kept in fields let a test
 * drive the same service and activity on through their later lifecycle steps.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;

import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.*;

import compat.ServiceStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by lockScreen so a test can destroy the running service later.
     */
    private ServiceController<LockScreenService> service;
    private ActivityController<Pattern_lock_SimpleLockScreen> screen;

    /**
     * commit writes synchronously, so the service and receivers see the values at once. The stored
     * "city" value 0125 matches the cells drawn in rightPatternUnlocks.
     */
    private void lock(boolean on) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PinCodeLockScreen", on)
                .putString("city", "0125").commit();
    }

    /**
     * Delivering the broadcast needs an idle main looper. The result is the activity the receiver
     * started, or null.
     */
    private Intent screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    // lock on as the settings screen does, screen off
    private Pattern_lock_SimpleLockScreen lockScreen() {
        lock(true);
        // The compat start only records the intent, so the same intent is then used to create and
        // start the service by hand.
        ServiceStarter.startServiceCompat(app, new Intent(app, LockScreenService.class));
        service = Robolectric.buildService(LockScreenService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        Intent shown = screenOff();
        assertEquals(Pattern_lock_SimpleLockScreen.class.getName(), shown.getComponent().getClassName());
        // The lock screen is started from outside an activity, so it must be asked for in a new
        // task.
        assertNotEquals(0, shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        screen = Robolectric.buildActivity(Pattern_lock_SimpleLockScreen.class, shown).setup();
        Pattern_lock_SimpleLockScreen s = screen.get();
        // Idling runs the work the activity posted, so the overlay is attached before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.topLayout.isAttachedToWindow());
        assertEquals(app.getString(R.string.draw_pattern_and_press_continue), s.statusText.getText().toString());
        return s;
    }

    @Test
    public void screenOffShowsLockScreenWhileServiceRuns() {
        Pattern_lock_SimpleLockScreen s = lockScreen();
        // Both the time and the date text must be non-empty.
        assertTrue(s.timeText.getText().length() * s.dateText.getText().length() > 0);
        service.destroy();
        // Once the service is destroyed, screen off starts nothing.
        assertNull(screenOff());
    }

    @Test
    public void rightPatternUnlocks() {
        Pattern_lock_SimpleLockScreen s = lockScreen();
        // Cells 0, 1, 2, 5 match the stored value, so the screen leaves state 0 and finishes.
        PatternEntryTest.draw(0, 1, 2, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(0, s.state);
        assertTrue(s.isFinishing());
        // Tearing the activity down must detach the overlay and remove all of its children.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.topLayout.isAttachedToWindow());
        assertEquals(0, s.topLayout.getChildCount());
    }

    @Test
    public void wrongPatternKeepsLock() {
        Pattern_lock_SimpleLockScreen s = lockScreen();
        // The last cell differs from the stored value, so the lock stays up with state 0.
        PatternEntryTest.draw(0, 1, 2, 4);
        assertEquals(0, s.state);
        assertFalse(s.isFinishing());
        assertTrue(s.topLayout.isAttachedToWindow());
        // statusText is read through the class because it is a static field.
        assertEquals("Wrong pattern, try again", Pattern_lock_SimpleLockScreen.statusText.getText().toString());
        // The screen does not consume key code 4 (given a null event), so it cannot be dismissed
        // that way.
        assertFalse(s.onKeyDown(4, null));
    }

    @Test
    public void callNotificationLetsCallScreenStay() {
        LockNotificationListening l = Robolectric.buildService(LockNotificationListening.class).create().get();
        // suppressBringToFront is static. A call notification sets it, message notifications leave
        // it alone, and only removing the call notification clears it.
        l.onNotificationPosted(notification(Notification.CATEGORY_CALL));
        l.onNotificationPosted(notification(Notification.CATEGORY_MESSAGE));
        l.onNotificationRemoved(notification(Notification.CATEGORY_MESSAGE));
        assertTrue(LockNotificationListening.suppressBringToFront);
        l.onNotificationRemoved(notification(Notification.CATEGORY_CALL));
        assertFalse(LockNotificationListening.suppressBringToFront);
    }

    /**
     * Builds a notification with only a category set. The other constructor values are
     * placeholders.
     */
    private static StatusBarNotification notification(String category) {
        Notification n = new Notification();
        n.category = category;
        return new StatusBarNotification("p", "p", 1, null, 0, 0, n, Process.myUserHandle(), null, 0);
    }

    @Test
    public void updateStartsServiceOnlyForOwnPackageWithLockOn() {
        // The receiver starts the service only for a replace of this app's own package, and only
        // while the lock preference is on.
        Pattern_lock_AppUpdateReceiver r = new Pattern_lock_AppUpdateReceiver();
        Intent own = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.getPackageName()));
        lock(true);
        r.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:other.app")));
        assertNull(shadowOf(app).getNextStartedService());
        lock(false);
        r.onReceive(app, own);
        assertNull(shadowOf(app).getNextStartedService());
        lock(true);
        r.onReceive(app, own);
        LockScreenService svc = Robolectric.buildService(LockScreenService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // The started service must have posted a foreground notification.
        assertNotNull(shadowOf(svc).getLastForegroundNotification());
    }
}
