package animation;

import androidx.recyclerview.widget.RecyclerView;

/** The theme grid's item animator: the items show at once, unanimated. */
public class ThemeItemAnimator extends RecyclerView.ItemAnimator {
}
