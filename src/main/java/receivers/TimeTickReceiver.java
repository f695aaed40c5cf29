/*
 * Refreshes the two clock views on every broadcast it receives by running a fresh TimeUpdater;
 * which broadcasts arrive depends on where it is registered.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import clock.TimeUpdater;

public class TimeTickReceiver extends BroadcastReceiver {
    private final TextView time;
    private final TextView date;

    public TimeTickReceiver(TextView time, TextView date) {
        this.time = time;
        this.date = date;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new TimeUpdater(time, date).start();
    }
}
