/*
 * Lets the user draw a pattern, redraw it to confirm, and then stores it along with lock flags. It
 * writes to two stores: the serialized pattern goes under city in the default preferences, while
 * LockScreen and finishActivity go into the SettingPreference file. onCreate clears LockScreen and
 * must run before either button action, because it assigns preferences and the static views of
 * Pattern_lock_SimpleLockScreen that those actions use. Confirming sets LockScreen true and
 * finishActivity to 2, and cancelling sets finishActivity to 1.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import pattern.PatternUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.BaseActivity;

import app.compat.TypefaceCompatBase;

import java.util.ArrayList;

public class Pattern_lock_InsertPatternActivity extends BaseActivity {
    public static String savedPattern;
    public Button confirmButton;
    public SharedPreferences preferences;
    public ArrayList patternPoints;
    public final TypefaceCompatBase patternListener = new TypefaceCompatBase(this);

    @SuppressLint({"SetTextI18n"})
    public void confirmButtonAction(View v) {
        // The label decides the stage: while it reads next, a press only clears the grid, relabels
        // the button to confirm and disables it.
        if (getApplicationContext().getString(R.string.next).contentEquals(this.confirmButton.getText())) {
            Pattern_lock_SimpleLockScreen.patternView.clearPattern();
            Pattern_lock_SimpleLockScreen.statusText.setText(R.string.redraw_pattern_to_confirm_message);
            this.confirmButton.setText(R.string.confirm);
            this.confirmButton.setEnabled(false);
        } else {
            savedPattern = PatternUtils.patternToString(this.patternPoints);
            SharedPreferences.Editor ed= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            ed.putString("city",savedPattern);
            ed.apply();
            // LockScreen is set true only here, and onCreate has already set it false, so leaving
            // through cancel keeps it false.
            SharedPreferences.Editor ed2 = this.preferences.edit();
            ed2.putBoolean("LockScreen", true);
            ed2.apply();
            ed2 = this.preferences.edit();
            // The value 2 is written on confirm, and cancelButtonAction writes 1 to the same key.
            ed2.putInt("finishActivity", 2);
            ed2.apply();
            // Tells the caller that a pattern was saved.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_activity_draw_pattern);
        // From API 23, the overlay settings screen opens if the permission is missing, and this
        // screen keeps loading without waiting for the result.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())));
            }
        }
        this.preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        SharedPreferences.Editor ed2 = this.preferences.edit();
        // Cleared on every create, so the flag reads true only after a confirm during this run of
        // the screen.
        ed2.putBoolean("LockScreen", false);
        ed2.apply();
        Pattern_lock_SimpleLockScreen.statusText =findViewById(R.id.pl_status_text);
        Pattern_lock_SimpleLockScreen.patternView =findViewById(R.id.pl_pattern_view);
        Pattern_lock_SimpleLockScreen.patternView.setTactileFeedbackEnabled(false);
        this.confirmButton=findViewById(R.id.pl_confirm_button);
        Pattern_lock_SimpleLockScreen.statusText.setText(R.string.draw_pattern_and_press_continue);
        Pattern_lock_SimpleLockScreen.patternView.setOnPatternListener(this.patternListener);
        Window w=getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.BLACK);
        w.setNavigationBarColor(Color.BLACK);
    }

    public void cancelButtonAction(View v) {
        finish();
        // finish() only schedules closing, so the finishActivity write below still runs.
        SharedPreferences.Editor ed2 = this.preferences.edit();
        ed2.putInt("finishActivity", 1);
        ed2.apply();
    }
}
