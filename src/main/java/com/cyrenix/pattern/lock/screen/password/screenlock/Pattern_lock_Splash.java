/*
 * Shows the splash screen while startup work runs in the background, then hands off to a
 * SplashNavigator after one second. onCreate builds an AppComponent from the container's factory
 * and marks an update as requested under the component's lock. It then runs a SplashInitTask on
 * the dispatcher's executor. If the component allows ads, the ads library is initialized at most
 * once per activity instance. onDestroy cancels the pending navigation.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import compat.WindowHelper;

import startup.InitCallback;
import startup.SplashInitTask;

import callbacks.ActivityCallback;

import ads.AdsInitializer;

import options.SplashOptions;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.lockscreen.SplashNavigator;

import app.ui.BaseActivity;

import app.lockscreen.ScreenClickListener;

import java.util.concurrent.atomic.AtomicBoolean;

import pl.droidsonroids.gif.GifImageView;

import container.AppComponent;
import container.AppContainer;
import container.ComponentFactory;

import requests.RequestDispatcher;

public class Pattern_lock_Splash extends BaseActivity
{
    public static final int NONE=0;
    public SharedPreferences preferences;
    public AppComponent startupManager;
    public Handler handler;
    public SplashNavigator navigateRunnable;
    public final AtomicBoolean interstitialShown;
    public ImageView logoImage;
    public GifImageView splashGif;

    public Pattern_lock_Splash()
    {
        super();
        // This guards the ads initialization below: getAndSet(true) returns false only on the
        // first call for this instance.
        this.interstitialShown=new AtomicBoolean(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pl_splash);
        SplashOptions options = new SplashOptions();
        options.tagged = false;
        options.appId = null;
        options.debugSettings = null;
        AppComponent component = (AppComponent) ((ComponentFactory) AppContainer.from(this).factory).createComponent();
        startupManager = component;
        ActivityCallback callback = new ActivityCallback(this);
        InitCallback initCallback = new InitCallback();
        synchronized (component.lock)
        {
            // The flag is set while holding component.lock, before the init task is queued on the
            // executor.
            component.updateRequested = true;
        }
        RequestDispatcher requester = component.requester;
        SplashInitTask task = new SplashInitTask(requester, this, options, callback, initCallback, 3);
        requester.executor.execute(task);

        // canShowAds is checked first, so the flag is consumed only when ads are allowed.
        if (startupManager.canShowAds() && !this.interstitialShown.getAndSet(true))
        {
            AdsInitializer.getInstance().initialize(this, null);
        }

        final int currentapiVersion=Build.VERSION.SDK_INT;

        getWindow().setNavigationBarColor(getResources().getColor(R.color.splash_navigation));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // On API 28 and up, the window draws without layout limits and the cutout mode helper is
        // applied to its attributes.
        if(currentapiVersion>=28)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            WindowHelper.applyCutoutMode(getWindow().getAttributes());
        }
        preferences=getSharedPreferences("PermissionPreference",MODE_PRIVATE);
        handler=new Handler();
        navigateRunnable=new SplashNavigator(this);
        // If the activity is destroyed within this second, onDestroy removes the callback so
        // navigation does not run.
        handler.postDelayed(navigateRunnable,1000L);
        logoImage=findViewById(R.id.logoImage);
        splashGif=findViewById(R.id.gifImage);
        logoImage.setOnClickListener(new ScreenClickListener(7, this));
    }

    @Override
    public final void onDestroy() {
        // handler is assigned in onCreate, so this relies on onCreate having reached that
        // assignment.
        handler.removeCallbacks(navigateRunnable);
        super.onDestroy();
    }
}
