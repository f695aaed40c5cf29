// Ads SDK stand-in (AAR only: no registry jar).
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Registry of the per-class message schemas. */
public final class XI {
    public static final XI c = new XI();
    public final Map<Class, S> d = new ConcurrentHashMap<>();

    public S a(Class cls) {
        return d.get(cls);
    }

    public interface S {
        /** Merges other into msg. */
        void f(Object msg, Object other);

        /** Freezes msg's fields. */
        void b(Object msg);

        boolean c(Object msg);
    }
}
