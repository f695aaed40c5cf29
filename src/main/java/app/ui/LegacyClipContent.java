/*
 * Immutable holder in which each final field keeps the reference passed to the constructor, with
 * no checks, so any of them may be null.
 */
package app.ui;

import android.content.ClipDescription;
import android.net.Uri;

/** Content from an input method before API 25: the three parts as given. */
public final class LegacyClipContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public LegacyClipContent(Uri contentUri, ClipDescription description, Uri linkUri, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
