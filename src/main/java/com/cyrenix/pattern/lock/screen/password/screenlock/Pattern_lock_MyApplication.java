/*
 * Initializes the ads library once when the application process starts, passing this Application
 * and a fresh callback.
 */
package com.cyrenix.pattern.lock.screen.password.screenlock;

import ads.AdsInitializer;

import app.lockscreen.AdsInitCallback;

import android.app.Application;

public class Pattern_lock_MyApplication extends Application
{
    /**
     * Shared across screens; the lock screen sets it in onPause, onResume and onDestroy.
     */
    public static boolean lockScreenActive;
    public static boolean secondaryFlag;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        AdsInitCallback callback=new AdsInitCallback();
        AdsInitializer.getInstance().initialize(this,callback);
    }
}
