// Stand-in for androidx.activity's ActivityResult under renamed members: the library ships as an AAR only, which Maven puts on no class path.
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    /** Result code. */
    public final int i;
    /** Result data. */
    public final Intent j;

    public b_2(int resultCode, Intent data) {
        i = resultCode;
        j = data;
    }
}
