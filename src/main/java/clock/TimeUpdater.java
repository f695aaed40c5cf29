/*
 * Formats one moment into two views, once per call; TimeTickReceiver calls it again on each
 * broadcast.
 */
package clock;

import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Date;

/** Writes the current time and date into the lock screen's clock. */
public final class TimeUpdater {
    private final TextView time;
    private final TextView date;

    public TimeUpdater(TextView time, TextView date) {
        this.time = time;
        this.date = date;
    }

    public void start() {
        Date now = new Date();
        // The time follows the device's 12- or 24-hour setting through the view's context; the
        // date shows weekday, day and month, with no year.
        time.setText(DateFormat.getTimeFormat(time.getContext()).format(now));
        date.setText(DateFormat.format("EEEE, d MMMM", now));
    }
}
