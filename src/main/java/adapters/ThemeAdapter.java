/*
 * Feeds a RecyclerView one fixed-size, centre-cropped ImageView per entry of
 * Pattern_lock_Constant.backgrounds. Each bound position shows that entry's drawable, and a tap
 * sends the position to the ActivityCallback.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActivityCallback;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_Constant;

/** Shows every lock screen background at width x height; tapping one picks it. */
public class ThemeAdapter extends RecyclerView.Adapter {
    private final int width;
    private final int height;
    private final ActivityCallback themeSelector;

    public ThemeAdapter(int width, int height, ActivityCallback themeSelector) {
        this.width = width;
        this.height = height;
        this.themeSelector = themeSelector;
    }

    @Override
    public int getItemCount() {
        // The count follows the backgrounds array, so positions 0 to length-1 index it directly in
        // onBindViewHolder.
        return Pattern_lock_Constant.backgrounds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Every cell takes the exact pixel size given to the constructor, whatever the parent's
        // size.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A bare ViewHolder is enough because all bound state lives on the ImageView itself.
        return new RecyclerView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(Pattern_lock_Constant.backgrounds[position]);
        // The listener is replaced on every bind and captures the bound position, so a recycled
        // view reports the position it now shows.
        view.setOnClickListener(v -> themeSelector.onThemeSelected(position));
    }
}
