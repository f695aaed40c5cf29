package androidx.emoji2.text;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.activity.j_2;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_PermissionScreen2;

/**
 * Kind 1 watches the notification-listener setting and, once this app's listener is in it, moves the
 * notification screen on, as OpChangeWatcher does for the overlay op.
 */
public final class v_2 extends ContentObserver {
    public final Activity activity;
    public final int kind;

    public v_2(Activity activity, Handler handler, int kind) {
        super(handler);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        Pattern_lock_PermissionScreen2 screen = (Pattern_lock_PermissionScreen2) activity;
        if (j_2.hasNotificationAccess(screen)) {
            screen.contentResolver.unregisterContentObserver(this);
            screen.preferences.edit().putBoolean("_first_Perm2", true).apply();
            Intent intent = screen.getIntent();
            intent.putExtra("ScreenNxt", true);
            TaskStackBuilder.create(screen).addNextIntentWithParentStack(intent).startActivities();
        }
    }
}
