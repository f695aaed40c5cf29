/*
 * Passes the three parts straight into the platform object and keeps only that object.
 */
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content from an input method, held by the platform's InputContentInfo (API 25 on). */
public final class ClipContentApi25 {
    public final InputContentInfo info;

    public ClipContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so calling this constructor on an earlier
        // platform fails.
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
