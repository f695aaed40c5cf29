/*
 * Builds the settings screen: it shows the lock state stored under PinCodeLockScreen, registers
 * three result launchers tied to ActivityResultHandler kinds 0 to 2, and gives each control a
 * SettingsClickListener whose kind is that control's position in one array. recheckSettings sets
 * the battery prompt's visibility from PowerManager and needs the view onCreate found.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import app.lockscreen.ActivityResultHandler;
import app.lockscreen.SettingsClickListener;
import app.ui.BaseActivity;

/**
 * The lock settings screen: the lock toggle and one control for each SettingsClickListener kind.
 */
public class Pattern_lock_LockSettingPreference extends BaseActivity {
    public Context context;
    public ImageView lockToggleImage;
    public View batteryPromptView;
    public boolean recheckOnResult = true;
    public ActivityResultLauncher<Intent> insertPatternLauncher;
    public ActivityResultLauncher<Intent> themeLauncher;
    public ActivityResultLauncher<Intent> batterySettingsLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_activity_settings);
        context = this;
        // Launchers must be registered before the activity starts, hence here in onCreate; kinds
        // 0, 1 and 2 go to the pattern, battery and theme launchers assigned on these lines.
        insertPatternLauncher = registerForActivityResult(new ActivityResultHandler(this, 0));
        batterySettingsLauncher = registerForActivityResult(new ActivityResultHandler(this, 1));
        themeLauncher = registerForActivityResult(new ActivityResultHandler(this, 2));
        lockToggleImage = findViewById(R.id.lockToggle);
        batteryPromptView = findViewById(R.id.batteryPrompt);
        boolean lockOn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PinCodeLockScreen", false);
        lockToggleImage.setImageResource(lockOn ? R.drawable.lock_on : R.drawable.lock_off);
        // Order matters: an id's index in this array becomes its listener's kind, so inserting or
        // reordering ids changes which action each control runs.
        int[] controls = {R.id.lockRow, R.id.btnChangePattern, R.id.btnDevicePassword, R.id.btnThemes, R.id.btnShare,
                R.id.btnPrivacy, R.id.btnBatteryLater, R.id.btnBatteryAllow, R.id.btnBattery, R.id.btnBack};
        for (int kind = 0; kind < controls.length; kind++) {
            // An id missing from the layout gives null here, and the call then throws
            // NullPointerException.
            findViewById(controls[kind]).setOnClickListener(new SettingsClickListener(this, kind));
        }
    }

    // Shows the battery prompt while the system still optimises this app, hides it otherwise.
    public void recheckSettings() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        batteryPromptView.setVisibility(powerManager.isIgnoringBatteryOptimizations(getPackageName()) ? View.GONE : View.VISIBLE);
    }
}
