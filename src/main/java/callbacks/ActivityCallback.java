/*
 * Holds one activity and runs the step each callback stands for: a consent success starts ad
 * loading on the splash, and a theme pick stores the index and hands it back to the caller.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import app.compat.TypefaceCompatBase;
import app.lockscreen.SplashAdLoader;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_Splash;

/**
 * Serves the activity it is made for: the splash hears of the consent update, the theme collection
 * of the background picked.
 */
public final class ActivityCallback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    // No consent form is required after the update, so the loader gets no form error.
    public void onConsentInfoUpdateSuccess() {
        // The cast means this works only when the callback was built with the splash activity; any
        // other activity throws ClassCastException.
        new TypefaceCompatBase(new SplashAdLoader((Pattern_lock_Splash) activity)).enqueue(null);
    }

    public void onThemeSelected(int index) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("bg_image", index).apply();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("bg_image", index));
        activity.finish();
    }
}
