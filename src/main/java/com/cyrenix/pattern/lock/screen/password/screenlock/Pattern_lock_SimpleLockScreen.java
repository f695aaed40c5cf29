/*
 * Draws a pattern lock screen as a view added straight to the WindowManager rather than set as the
 * activity's content, showing time, date and a chosen background. onCreate picks the window type
 * and flags by API level, inflates the layout into topLayout and adds it, and onDestroy removes
 * it. onResume starts a TimeUpdater and registers a TIME_TICK receiver, which onPause unregisters.
 * The static fields let other code reach the live screen's views, and the application's
 * lockScreenActive flag is set true on pause and resume and from state on destroy.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import compat.WindowHelper;

import android.app.ActivityManager;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrenix.pattern.lock.screen.password.screenlock.pattern_lock_service.LockNotificationListening;

import app.ui.BaseActivity;
import app.ui.PatternListener;

import receivers.TimeTickReceiver;

import clock.TimeUpdater;

public class Pattern_lock_SimpleLockScreen extends BaseActivity
{
    /**
     * Assigned in onCreate so code outside this activity can reach the current lock screen and its
     * pattern view and status text.
     */
    public static Pattern_lock_SimpleLockScreen instance;
    public static Pattern_lock_LockPatternView patternView;
    public static TextView statusText;
    public WindowManager windowManager;
    public RelativeLayout topLayout;
    /**
     * onDestroy reads this: 0 leaves lockScreenActive true, and any other value sets it false.
     */
    public int state;
    public Button actionButton;
    public TextView timeText;
    public TextView dateText;
    public TimeTickReceiver timeTickReceiver;
    public ImageView backgroundImage;

    public Pattern_lock_SimpleLockScreen() {
        this.state = 0;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowManager.LayoutParams layoutParams;
        super.onCreate(savedInstanceState);
        int sdk = Build.VERSION.SDK_INT;
        // Traced by level: API 24 or lower gets a TYPE_TOAST window that also dismisses the
        // keyguard. API 25 falls to the last branch with TYPE_SYSTEM_ERROR. API 26 gets an app
        // overlay shown when locked. API 27 and up get an app overlay with only
        // FLAG_LAYOUT_IN_SCREEN.
        if (sdk <= 24) {
            // default layoutParam
            int windowType = WindowManager.LayoutParams.TYPE_TOAST;
            int windowFlags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            layoutParams = new WindowManager.LayoutParams(windowType, windowFlags, PixelFormat.TRANSLUCENT);
        } else if (sdk == 26) {
            // O
            int windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            int windowFlags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            layoutParams = new WindowManager.LayoutParams(windowType, windowFlags, PixelFormat.TRANSLUCENT);
        } else if (sdk >= 27) {
            // O_MR1 and above
            int windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            int windowFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            layoutParams = new WindowManager.LayoutParams(windowType, windowFlags, PixelFormat.TRANSLUCENT);
        } else {
            int windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            int windowFlags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            layoutParams = new WindowManager.LayoutParams(windowType, windowFlags, PixelFormat.TRANSLUCENT);
        }

        // Android P and above: extend the layout into the display cutout
        if (sdk >= 28) {
            // Short-edges is ORed into the existing cutout mode, so the overlay can extend into
            // the display cutout on API 28 and up.
            WindowHelper.setCutoutMode(layoutParams, layoutParams.layoutInDisplayCutoutMode | WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        // This uses the application context's WindowManager, so the added view is not part of the
        // activity's own window and onDestroy must remove it explicitly.
        this.windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        this.topLayout = new RelativeLayout(getBaseContext());

        // black navigation bar
        getWindow().setAttributes(layoutParams);
        getWindow().setNavigationBarColor(Color.BLACK);

        View.inflate(this, R.layout.pl_lock_screen, this.topLayout);
        // The same layoutParams were applied to the activity window above and are used here for
        // topLayout, so both share the chosen type and flags.
        this.windowManager.addView(this.topLayout, layoutParams);
        instance = this;
        this.state = 0;
        PreferenceManager.getDefaultSharedPreferences(this);
        backgroundImage = this.topLayout.findViewById(R.id.backgroundImage);
        this.getSharedPreferences("SettingPreference", MODE_PRIVATE);
        // The saved index selects an entry of Pattern_lock_Constant.backgrounds, where the default
        // 0 is the first; an index outside that array throws here.
        int backgroundIndex = PreferenceManager.getDefaultSharedPreferences(this).getInt("bg_image", 0);
        backgroundImage.setBackgroundResource(Pattern_lock_Constant.backgrounds[backgroundIndex]);
        statusText = this.topLayout.findViewById(R.id.pattern_status_text);
        patternView = this.topLayout.findViewById(R.id.lock_pattern_view);
        patternView.setTactileFeedbackEnabled(false);
        this.topLayout.findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        actionButton = this.topLayout.findViewById(R.id.action_button);
        statusText.setText(R.string.draw_pattern_and_press_continue);
        patternView.setOnPatternListener(this.patternListener);
        timeText = topLayout.findViewById(R.id.mainDate);
        dateText = topLayout.findViewById(R.id.dateDay);
        // The font is read from assets on each onCreate, and createFromAsset throws if the file is
        // absent.
        Typeface clockTypeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Thin.otf");
        timeText.setTypeface(clockTypeface);
        // Sticky immersive mode with hidden navigation: a swipe shows the bars briefly, then they
        // hide again.
        this.topLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    /**
     * Field initializers run before onCreate, so this listener already exists when it is attached
     * to patternView.
     */
    public final PatternListener patternListener=new PatternListener(24,this);


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // removeView throws if topLayout was never added, for example when onCreate failed before
        // addView; such exceptions are only printed.
        try {
            if (state == 0) {
                Pattern_lock_MyApplication.lockScreenActive = true;
            } else {
                Pattern_lock_MyApplication.lockScreenActive = false;
            }
            this.windowManager.removeView(topLayout);
            this.topLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Null until the first onResume, then each pause unregisters the receiver that the
        // matching resume registered.
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }

        Pattern_lock_MyApplication.lockScreenActive = true;


        // Unless the notification listener service has set suppressBringToFront, pausing moves
        // this task back to the front so the lock screen stays on top.
        if (!LockNotificationListening.suppressBringToFront) {
            ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
            manager.moveTaskToFront(getTaskId(), 0);
        }
    }
    @Override
    public final void onResume() {
        // Each resume creates and registers a new receiver and onPause unregisters it, so resume
        // and pause must stay paired.
        Pattern_lock_MyApplication.lockScreenActive = true;
        new TimeUpdater(timeText, dateText).start();
        IntentFilter timeTickFilter = new IntentFilter();
        timeTickFilter.addAction("android.intent.action.TIME_TICK");
        timeTickReceiver =new TimeTickReceiver(timeText, dateText);
        registerReceiver(timeTickReceiver, timeTickFilter);
        super.onResume();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without reaching super, so its default handling is skipped;
        // other keys go to super.
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }
}
