/*
 * Launches an activity and keeps pumping the main looper, following every start of an activity in
 * the app's own package. A loop counter resets on each new screen, so the run ends only after 30
 * quiet rounds. Each screen is announced, and its visible texts are printed by a recursive walk.
 * The last screen is then drawn window by window onto one display-sized bitmap and written out as
 * a PNG.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.*;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The host's part of a start: Robolectric creates the manifest's Application, then this launches the
 * launcher activity (or -Dstart.activity=.Name), lets the main looper's time run, follows each screen
 * the app starts, prints each one's class and visible texts, and saves a PNG of the last
 * (-Dstart.png, default target/screen.png). Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h960dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // A leading dot means the name is relative to the app package and gets that prefix.
        String name = System.getProperty("start.activity", ".Pattern_lock_Splash");
        Activity screen = show(new Intent().setClassName("com.cyrenix.pattern.lock.screen.password.screenlock",
                (name.startsWith(".") ? "com.cyrenix.pattern.lock.screen.password.screenlock" : "") + name));
        // Each round sleeps 20 ms of real time for background threads, then advances 100 ms of
        // looper time. After 30 rounds without a new screen the loop exits.
        for (int idle = 0; idle < 30; idle++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only starts aimed at this package are built and followed. Any other start is just
            // printed.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                screen = show(next);
                idle = 0;
            } else if (next != null) {
                System.out.println("-> system screen: " + next.getAction() + " " + next.getData());
            }
        }
        int w = screen.getResources().getDisplayMetrics().widthPixels, h = screen.getResources().getDisplayMetrics().heightPixels;
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // Collects every window added through this window manager, including dialogs and overlays.
        List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) shadowOf(screen.getWindowManager())).getViews());
        views.remove(screen.getWindow().getDecorView());
        // The decor view is moved to the front so it is drawn first and the other windows paint
        // over it.
        views.add(0, screen.getWindow().getDecorView());
        for (View view : views) {
            // Only the decor and windows created from this screen's context are drawn, so windows
            // left by earlier screens are skipped.
            if (view == views.get(0) || view.getContext() == screen || view.getContext() == screen.getBaseContext()) {
                // Each drawn window is measured and laid out to the full display size before it is
                // drawn.
                view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, w, h);
                view.draw(canvas);
            }
        }
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    /**
     * Resolves the activity class from the intent's component and runs it through create, start
     * and resume with that intent.
     */
    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        texts(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Every non-empty
     * TextView, including subclasses, is printed.
     */
    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
