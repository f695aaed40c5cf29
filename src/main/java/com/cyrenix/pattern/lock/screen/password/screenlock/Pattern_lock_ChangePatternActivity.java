/*
 * Lets the user draw a new unlock pattern twice and then saves it to the default preferences.
 * onCreate binds the status text and pattern grid into static fields of
 * Pattern_lock_SimpleLockScreen and registers patternListener on the grid. confirmButtonAction
 * then uses those static views, so it depends on onCreate having run. The confirm button moves
 * through two stages keyed on its label: the first press resets the grid for redrawing, and the
 * second serializes firstPattern and closes the screen.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import pattern.PatternUtils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.ui.BaseActivity;
import app.ui.MultiHolder;

import java.util.ArrayList;

public class Pattern_lock_ChangePatternActivity extends BaseActivity {
    /**
     * Static, so the last saved string is shared by all instances and is kept after this activity
     * finishes.
     */
    public static String savedPattern;
    public Button continueButton;
    public ArrayList firstPattern;
    public final MultiHolder patternListener=new MultiHolder(27,this);

    @SuppressLint({"SetTextI18n"})
    public void confirmButtonAction(View view) {
        // The stage is chosen by comparing the button label with the next string: a label reading
        // next leads to clearing the grid, relabeling to confirm and disabling the button, and
        // nothing in this class enables it again.
        if (getApplicationContext().getString(R.string.next).contentEquals(this.continueButton.getText())) {
            Pattern_lock_SimpleLockScreen.patternView.clearPattern();
            Pattern_lock_SimpleLockScreen.statusText.setText(R.string.redraw_pattern_to_confirm_message);
            this.continueButton.setText(R.string.confirm);
            this.continueButton.setEnabled(false);
            return;
        }
        // On the second press, whatever firstPattern holds is serialized and stored under "city"
        // in the default preferences, replacing any earlier value.
        savedPattern = PatternUtils.patternToString(this.firstPattern);
        SharedPreferences.Editor editor= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("city",savedPattern);
        editor.apply();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_activity_draw_pattern);
        Pattern_lock_SimpleLockScreen.statusText =findViewById(R.id.pl_status_text);
        Pattern_lock_SimpleLockScreen.patternView =findViewById(R.id.pl_pattern_view);
        Pattern_lock_SimpleLockScreen.patternView.setTactileFeedbackEnabled(false);
        this.continueButton=findViewById(R.id.pl_confirm_button);
        Pattern_lock_SimpleLockScreen.statusText.setText(R.string.draw_pattern_and_press_continue);
        Pattern_lock_SimpleLockScreen.patternView.setOnPatternListener(this.patternListener);
        Window w=getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.BLACK);
        w.setNavigationBarColor(Color.BLACK);
    }

    public void cancelButtonAction(View view) {
        finish();
    }
}
