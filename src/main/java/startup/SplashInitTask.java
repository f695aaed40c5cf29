package startup;

import android.app.Activity;
import android.preference.PreferenceManager;

import callbacks.ActivityCallback;
import options.SplashOptions;
import requests.RequestDispatcher;

/**
 * The consent update, completed here from the options given (there is no consent server): it
 * stores the request and the status "not required" (1), then reports success on the main thread.
 */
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
        String appId = options.appId != null ? options.appId : activity.getPackageName();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("consent_app_id", appId)
                .putBoolean("consent_tagged", options.tagged)
                .putInt("consent_status", 1)
                .commit();
        activity.runOnUiThread(callback::onConsentInfoUpdateSuccess);
    }
}
