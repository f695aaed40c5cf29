/*
 * Mirrors whether a call notification is showing into one static flag, set when one is posted and
 * cleared when one is removed.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class LockNotificationListening extends NotificationListenerService {
    /** When set, the lock screen does not bring itself back to the front on pause. */
    public static boolean suppressBringToFront;

    /** A call notification lets the phone's call screen stay over the lock screen. */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (isCall(sbn)) {
            suppressBringToFront = true;
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (isCall(sbn)) {
            // The flag is a boolean, not a count, so removing any one call notification clears it.
            suppressBringToFront = false;
        }
    }

    private static boolean isCall(StatusBarNotification sbn) {
        // A notification without a category gives null, which never equals CATEGORY_CALL, so it is
        // ignored.
        return Notification.CATEGORY_CALL.equals(sbn.getNotification().category);
    }
}
