// Stand-in for the ads SDK's initializer (an ad service is not rebuilt): it records the start and tells the listener.
package ads;

import android.content.Context;

public final class AdsInitializer {
    public interface Listener {
        void onInitializationComplete();
    }

    private static final AdsInitializer instance = new AdsInitializer();
    public int initializeCount;
    public Listener lastListener;

    public static AdsInitializer getInstance() {
        return instance;
    }

    /**
     * Calls the listener at once on the caller's thread and does no SDK work.
     */
    public synchronized void initialize(Context context, Listener listener) {
        initializeCount++;
        lastListener = listener;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
