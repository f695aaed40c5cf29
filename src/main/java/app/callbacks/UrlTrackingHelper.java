/*
 * Holds two switchable groups of host and path lists, a listener, a parameter key and a shared
 * counter. Static helpers test a URI against a host list and a path list, and append one query
 * parameter.
 */
package app.callbacks;

import android.net.Uri;

import com.google.android.gms.internal.ads.sy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Settings and helpers for reporting URIs: which hosts and paths get the tracking parameter.
 */
public final class UrlTrackingHelper {
    public boolean firstGroupEnabled;
    public boolean secondGroupEnabled;
    public List<String> allowedHosts = new ArrayList<>();
    public List<String> allowedPaths = new ArrayList<>();
    public List<String> altAllowedHosts = new ArrayList<>();
    public List<String> altAllowedPaths = new ArrayList<>();
    public sy listener;
    public String trackingKey;
    /**
     * An AtomicInteger, so increments from several threads need no extra lock.
     */
    public final AtomicInteger matchCounter = new AtomicInteger();

    /** True when the URI's host is one of hosts and its path one of paths. */
    public static boolean hasParam(Uri uri, List<String> hosts, List<String> paths) {
        return hosts.contains(uri.getHost()) && paths.contains(uri.getPath());
    }

    public static Uri appendParam(Uri uri, String key, String value) {
        // Returns a new Uri and leaves the input unchanged; a parameter already present under the
        // same key is kept, so the key then appears twice.
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
