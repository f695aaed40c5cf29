// Stand-in for androidx.fragment's Fragment under renamed members: the library ships as an AAR only, which Maven puts on no class path.
package androidx.fragment.app;

import android.content.Intent;

public class q_2 {
    /** The activity result for this fragment; ignored unless a subclass handles it. */
    public void s(int requestCode, int resultCode, Intent data) {
    }
}
