/*
 * Handles the clicks on the lock settings screen, with kind choosing the action. Actions include
 * toggling the lock, changing the pattern, opening system password or battery settings, choosing a
 * theme, sharing the store link, opening the privacy page, and showing or hiding the battery
 * prompt. Any other kind closes the screen. Turning the lock on happens only in the result of the
 * pattern-entry launch. Turning it off happens directly here, using the same preference keys,
 * static flag and LockScreenService as ActivityResultHandler.
 */
package app.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_Constant;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_InsertPatternActivity;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_LockSettingPreference;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;
import com.cyrenix.pattern.lock.screen.password.screenlock.lockgears_theme.ThemeCollection;
import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockScreenService;

public final class SettingsClickListener implements View.OnClickListener {
    public final Pattern_lock_LockSettingPreference settings;
    /**
     * 0 toggles the lock, 1 changes the pattern, 2 opens password setup, 3 opens themes, 4 shares,
     * 5 opens the privacy page, 6 hides the battery prompt, 7 requests the battery exemption, 8
     * shows the prompt, and any other value finishes.
     */
    public final int kind;
    public SettingsClickListener(Pattern_lock_LockSettingPreference settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }
    @Override
    public final void onClick(View v) {
        Pattern_lock_LockSettingPreference op = this.settings;
        switch (kind) {
            case 0: {
                // When the lock is off, only the pattern-entry activity is launched and enabling
                // waits for its result. When it is on, it is switched off at once, but LockScreen1
                // is left as it is.
                boolean pinLockEnabled = PreferenceManager.getDefaultSharedPreferences(op).getBoolean("PinCodeLockScreen", false);
                if (!pinLockEnabled) {
                    op.insertPatternLauncher.launch(new Intent(op, Pattern_lock_InsertPatternActivity.class));
                } else {
                    SharedPreferences.Editor pinEditor = PreferenceManager.getDefaultSharedPreferences(op).edit();
                    pinEditor.putBoolean("PinCodeLockScreen", false);
                    pinEditor.apply();
                    op.lockToggleImage.setImageResource(R.drawable.lock_off);

                    SharedPreferences.Editor unlockEditor = PreferenceManager.getDefaultSharedPreferences(op).edit();
                    unlockEditor.putBoolean("LockScreenUnlock", false);
                    unlockEditor.apply();
                    Pattern_lock_Constant.lockEnabled = false;
                    op.stopService(new Intent(op, LockScreenService.class));
                }

                return;
            }
            case 1:
                // Launches pattern entry whatever the lock's current state.
                op.insertPatternLauncher.launch(new Intent(op, Pattern_lock_InsertPatternActivity.class));

                return;
            case 2: {
                // Opens the system screen for setting a new device password; no result is
                // expected.
                Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
                op.startActivity(intent);

                return;
            }
            case 3: {
                Intent intent2 = new Intent(op, ThemeCollection.class);
                op.themeLauncher.launch(intent2);

                return;
            }
            case 4: {
                String packageName = op.context.getPackageName();
                // The link ends with the app's own package name: for package "a.b" it ends with
                // "details?id=a.b".
                String link = "https://play.google.com/store/apps/details?id=" + packageName;
                Uri linkUri = Uri.parse(link);
                // The text is share_message, a space, a newline, then "Play store link : " and the
                // link; the subject is share_message alone.
                String shareMessage = op.getResources().getString(R.string.share_message) + " "
                        + "\n"
                        + "Play store link : "
                        + linkUri;
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", shareMessage);
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.SUBJECT", op.getResources().getString(R.string.share_message));

                try {
                    // A missing share target is caught and shows a short toast.
                    op.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(op, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 5: {
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    Uri policyUri = Uri.parse("https://policy.example/privacy-policy.html");
                    viewIntent.setData(policyUri);
                    op.startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    // A missing browser is only printed, with no message to the user.
                    e.printStackTrace();
                }

                return;
            }
            case 6:
                // The prompt is hidden only while it is visible.
                if (op.batteryPromptView.getVisibility() == View.VISIBLE) {
                    op.batteryPromptView.setVisibility(View.GONE);
                }

                return;
            case 7: {
                if (op.batteryPromptView.getVisibility() == View.VISIBLE) {
                    op.batteryPromptView.setVisibility(View.GONE);
                }

                // Cleared before launching, so the returning battery-settings result does not make
                // ActivityResultHandler kind 1 call recheckSettings.
                op.recheckOnResult = false;
                ActivityResultLauncher launcher = op.batterySettingsLauncher;

                Intent batteryIntent;
                try {
                    batteryIntent = new Intent();
                    batteryIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // Asks to exempt this package first. If no activity handles
                    // that, it opens the general battery optimisation list below.
                    batteryIntent.setData(Uri.parse("package:" + op.getPackageName()));
                    batteryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    batteryIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    launcher.launch(batteryIntent);
                } catch (ActivityNotFoundException e) {
                    batteryIntent = new Intent();
                    batteryIntent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                    batteryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    batteryIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    launcher.launch(batteryIntent);
                }

                return;
            }
            case 8:
                // Only a GONE prompt is shown, so an INVISIBLE prompt stays hidden; kinds 6 and 7
                // hide it only when it is VISIBLE.
                if (op.batteryPromptView.getVisibility() == View.GONE) {
                    op.batteryPromptView.setVisibility(View.VISIBLE);
                }

                return;
            default:
                // Any kind outside 0 to 8, including negative values, closes the settings screen.
                op.finish();
                return;
        }
    }
}
