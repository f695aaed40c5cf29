/*
 * Implements AdsInitializer.Listener with an empty completion method, so the end of initialization
 * triggers nothing.
 */
package app.lockscreen;

import ads.AdsInitializer;

/**
 * The Application's listener for the ads start; nothing waits on it.
 */
public final class AdsInitCallback implements AdsInitializer.Listener {
    @Override
    public void onInitializationComplete() {
    }
}
