package com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service;

import android.service.notification.NotificationListenerService;

public class LockNotificationListening extends NotificationListenerService {
    /** When set, the lock screen does not bring itself back to the front on pause. */
    public static boolean suppressBringToFront;
}
