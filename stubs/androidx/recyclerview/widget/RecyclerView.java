// Stand-in for androidx.recyclerview's RecyclerView: the library ships as an AAR only, which Maven puts on no class path.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/** A grid of one bound view per item, scrolled by dragging. */
public class RecyclerView extends ViewGroup {
    private LayoutManager layout;
    private float lastY;
    private int contentHeight;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
    }

    /**
     * Ignores the animator, while androidx runs item animations with it.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    /**
     * Creates and binds a view for every item at once, with view type 0, while androidx binds only
     * visible items and recycles them.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthSpec, heightSpec);
    }

    // Items are one size.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Places each child by its own measured size: with 2 spans and 540x300 items, item 3
            // goes to (540, 300).
            int x = i % layout.spanCount * w, y = i / layout.spanCount * h;
            child.layout(x, y, x + w, y + h);
            contentHeight = y + h;
        }
    }

    // A drag past the touch slop scrolls the grid.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        }
        return Math.abs(e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int y = getScrollY() + (int) (lastY - e.getY());
        lastY = e.getY();
        scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
        return true;
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int spanCount = 1;
    }

    public abstract static class ItemAnimator {
    }
}
