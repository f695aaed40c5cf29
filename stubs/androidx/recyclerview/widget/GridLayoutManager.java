// Stand-in for androidx.recyclerview's GridLayoutManager: the library ships as an AAR only, which Maven puts on no class path.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // Stores the span count without a check, while androidx throws IllegalArgumentException
        // for a span count below 1.
        this.spanCount = spanCount;
    }
}
