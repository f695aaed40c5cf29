// Stand-in for androidx.recyclerview's GridLayoutManager: the library ships as an AAR only, which Maven puts on no class path.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        spanCount = 2;
    }
}
