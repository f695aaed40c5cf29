/*
 * Reacts to the splash screen's ad setup result. It logs any error's j and k fields under
 * "Oscillator", then initializes ads when startupManager allows. interstitialShown.getAndSet(true)
 * makes that happen at most once across calls.
 */
package app.lockscreen;

import ads.AdsInitializer;

import android.util.Log;

import com.google.android.gms.internal.ads.xv;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_Splash;


public final class SplashAdLoader {

    public final Pattern_lock_Splash splash;

    public SplashAdLoader(Pattern_lock_Splash splash) {
        this.splash = splash;
    }

    /**
     * Logs the error, if any, and initializes the ads SDK only once.
     */
    public final void handleResult(xv error) {
        if (error != null) {
            Log.w("Oscillator", error.j + ": " + ((String) error.k));
        }

        // canShowAds is checked before the flag, so a refused call leaves the flag unset and a
        // later call can still initialize.
        if (splash.startupManager.canShowAds()) {
            if (!splash.interstitialShown.getAndSet(true)) {
                AdsInitializer.getInstance().initialize(splash, null);
            }
        }
    }
}
