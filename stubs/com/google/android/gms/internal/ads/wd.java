// Stand-in for the ads SDK's ad loader: the ads SDK ships as an AAR only, which Maven puts on no class path. With no ad server, the loaded ad is this loader with its request.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.activity.result.d_2;

import adsapi.AdType;

public final class wd {
    public final AdType type;
    public final Object request;

    public wd(Context context, AdType type, Object request, Object extra, int flags) {
        this.type = type;
        this.request = request;
    }

    /** Loads the ad and answers the callback. */
    public void o(d_2 callback) {
        callback.a(this);
    }
}
