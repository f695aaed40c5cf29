/*
 * Receives activity results for the lock settings screen, with kind choosing the reaction. Kind 0
 * handles a pattern-entry result: on RESULT_OK it either turns the lock on or reports that the
 * pattern changed. Kind 1 re-runs the screen's settings check when recheckOnResult allows it. Any
 * other kind shows a toast when the result carries data. Kind 0 shares the "PinCodeLockScreen" and
 * "LockScreenUnlock" preferences and Pattern_lock_Constant.lockEnabled with SettingsClickListener,
 * which turns them off.
 */
package app.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_Constant;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_LockSettingPreference;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;
import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockScreenService;

import compat.ServiceStarter;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Pattern_lock_LockSettingPreference settings;
    /**
     * Fixed at construction; selects one of the three branches in onActivityResult.
     */
    public final int kind;

    public ActivityResultHandler(Pattern_lock_LockSettingPreference settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Pattern_lock_LockSettingPreference op = this.settings;
        switch (kind) {
            case 0:
                // Any code but RESULT_OK only shows the "No Pattern Selected" toast.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    boolean pinLockEnabled = PreferenceManager.getDefaultSharedPreferences(op).getBoolean("PinCodeLockScreen", false);
                    // The labeled block lets the enabling path break past the toast. When the lock
                    // was off, it is turned on with no toast. When it was already on, only "Your
                    // Pattern Changed Now.." is shown and no preference changes.
                    enableLock: {
                        if (!pinLockEnabled) {
                            SharedPreferences.Editor pinEditor = PreferenceManager.getDefaultSharedPreferences(op).edit();
                            pinEditor.putBoolean("PinCodeLockScreen", true);
                            pinEditor.apply();
                            op.lockToggleImage.setImageResource(R.drawable.lock_on);
                            // LockScreen1 is written only when it is currently true, so after
                            // enabling, LockScreen1 is false and PinCodeLockScreen is true.
                            if (PreferenceManager.getDefaultSharedPreferences(op).getBoolean("LockScreen1", false)) {
                                SharedPreferences.Editor lockScreenEditor = PreferenceManager.getDefaultSharedPreferences(op).edit();
                                lockScreenEditor.putBoolean("LockScreen1", false);
                                lockScreenEditor.apply();
                            }

                            SharedPreferences.Editor unlockEditor = PreferenceManager.getDefaultSharedPreferences(op).edit();
                            unlockEditor.putBoolean("LockScreenUnlock", true);
                            unlockEditor.apply();
                            // The static flag is set together with the preferences;
                            // SettingsClickListener kind 0 clears both when turning the lock off.
                            Pattern_lock_Constant.lockEnabled = true;
                            Intent serviceIntent = new Intent(op, LockScreenService.class);
                            // API 26 and above start LockScreenService through
                            // ServiceStarter.startServiceCompat; older versions call startService
                            // directly.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ServiceStarter.startServiceCompat(op, serviceIntent);
                            } else {
                                op.startService(serviceIntent);
                            }
                            break enableLock;
                        }

                        Toast.makeText(op.getApplicationContext(), "Your Pattern Changed Now..", Toast.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }

                Toast.makeText(op.getApplicationContext(), "No Pattern Selected.", Toast.LENGTH_LONG).show();
                return;
            case 1:
                // SettingsClickListener kind 7 sets recheckOnResult to false just before launching
                // battery settings, so that launch's return does not trigger recheckSettings
                // unless the flag is set true again elsewhere.
                if (op.recheckOnResult) {
                    op.recheckSettings();
                }
                return;
            default:
                // Only the presence of data is checked, not the result code, so a cancelled result
                // that carries data still shows the toast.
                if (result.getData() != null) {
                    Toast.makeText(op.getApplicationContext(), "Screen Lock Theme Changed.", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
