/*
 * Combines a session flag guarded by lock with a status read from preferences; requester is only
 * stored here.
 */
package container;

import android.content.SharedPreferences;

import requests.RequestDispatcher;

/**
 * Consent state: ads may be shown once this session asked for an update and the stored status is
 * "not required" (1) or "obtained" (3).
 */
public final class AppComponent {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final RequestDispatcher requester;
    private final SharedPreferences store;

    public AppComponent(SharedPreferences store, RequestDispatcher requester) {
        this.store = store;
        this.requester = requester;
    }

    public boolean canShowAds() {
        synchronized (lock) {
            // Only this flag is read under the lock; the preference read below happens after the
            // lock is released.
            if (!updateRequested) {
                return false;
            }
        }
        // An absent key reads as 0, which is neither allowed value, so ads stay off until a status
        // is stored.
        int status = store.getInt("consent_status", 0);
        return status == 1 || status == 3;
    }
}
