/*
 * Holds one shared TypefaceCompatBase and an LRU cache of at most 16 typefaces, keyed by the
 * strings createKey builds.
 */
package app.typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.compat.TypefaceCompatBase;

/** The typefaces made from resources, by key, and the loader that makes them. */
public final class TypefaceCache {
    public static final TypefaceCompatBase impl = new TypefaceCompatBase();
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createKey(Resources resources, int resourceId, String fileName, int cookie, int style) {
        // Joins package, file name, cookie, id and style with dashes; for example, package p, file
        // f, cookie 0, id 5 and style 1 give p-f-0-5-1. An unknown id throws
        // Resources.NotFoundException.
        return resources.getResourcePackageName(resourceId) + '-' + fileName + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
