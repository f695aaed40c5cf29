/*
 * Records timing outcomes per integer code in two public maps owned by one shared TimingListener.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {
    public final TimingListener timingListener = new TimingListener();

    /** Keeps each code's last duration, and its error when it failed. */
    public static final class TimingListener {
        public final Map<Integer, Long> durations = new HashMap<>();
        public final Map<Integer, String> errors = new HashMap<>();

        /**
         * Overwrites any earlier duration for the code and leaves a stored error for that code in
         * place.
         */
        public void c(int code, long duration) {
            durations.put(code, duration);
        }

        /**
         * Stores both the duration and the error under the code; the request and response
         * arguments are not kept.
         */
        public void d(int code, long duration, Object request, Object response, String error) {
            durations.put(code, duration);
            errors.put(code, error);
        }
    }
}
