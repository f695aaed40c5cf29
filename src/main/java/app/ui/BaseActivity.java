/*
 * Keeps a map from request code to result callback. Each registration gets the next code and a
 * launcher that starts an activity for that code. onActivityResult hands the matching result to
 * its callback, or leaves it to the platform's default handling.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

/**
 * The app's activity base: launchers registered here start an activity for a result and hand the
 * result to their callback.
 */
public class BaseActivity extends Activity {
    private final SparseArray<ActivityResultCallback> resultCallbacks = new SparseArray<>();

    public final ActivityResultLauncher<Intent> registerForActivityResult(ActivityResultCallback callback) {
        // Codes count up from 1 with the number of registrations, so the third registration gets
        // 3; entries are never removed, so codes stay unique.
        int requestCode = resultCallbacks.size() + 1;
        resultCallbacks.put(requestCode, callback);
        return new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent intent) {
                // The launcher captures its code, so the result comes back to the callback
                // registered with it.
                startActivityForResult(intent, requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
        } else {
            // Codes this activity did not register fall through to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
