// Stand-in for the consent SDK's update task (no consent server is rebuilt): it stores the status "not required" (1) and reports success.
package startup;

import android.app.Activity;
import android.preference.PreferenceManager;

import callbacks.ActivityCallback;
import options.SplashOptions;
import requests.RequestDispatcher;

public final class SplashInitTask implements Runnable {
    public final RequestDispatcher requester;
    public final Activity activity;
    public final SplashOptions options;
    public final ActivityCallback callback;
    public final InitCallback failureCallback;
    public final int kind;

    public SplashInitTask(RequestDispatcher requester, Activity activity, SplashOptions options,
            ActivityCallback callback, InitCallback failureCallback, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.options = options;
        this.callback = callback;
        this.failureCallback = failureCallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("consent_status", 1)
                .commit();
        activity.runOnUiThread(callback::onConsentInfoUpdateSuccess);
    }
}
