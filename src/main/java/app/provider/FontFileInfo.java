/*
 * An immutable value pairing a font's content URI with its weight and italic flag, all set at
 * construction.
 */
package app.provider;

import android.net.Uri;

/** One font that a font provider serves under a content URI. */
public final class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontFileInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
