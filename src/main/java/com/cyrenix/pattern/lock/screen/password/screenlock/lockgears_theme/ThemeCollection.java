/*
 * Lists themes in a two-column grid, giving the adapter half the display's width and height for
 * item sizing and an ActivityCallback bound to this activity.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock.lockgears_theme;

import callbacks.ActivityCallback;

import adapters.ThemeAdapter;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;

import com.cyrenix.pattern.lock.screen.password.screenlock.R;

import animation.ThemeItemAnimator;

public class ThemeCollection extends BaseActivity
{
    public static final int NONE=0;

    public final ActivityCallback themeSelector;

    public ThemeCollection()
    {
        super();
        // Created once at construction and passed to the adapter, so every item shares this one
        // callback.
        this.themeSelector=new ActivityCallback(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_theme_collection);
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // These are integer halves of the display size; for example, 1080x2340 pixels gives 540
        // and 1170.
        int width=displayMetrics.widthPixels/2;
        int height=displayMetrics.heightPixels/2;
        RecyclerView recyclerView=findViewById(R.id.theme_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setItemAnimator(new ThemeItemAnimator());
        recyclerView.setAdapter(new ThemeAdapter(width,height,themeSelector));
    }
}
