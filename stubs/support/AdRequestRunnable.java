// Stand-in for the ads SDK's background ad-request task: the ads SDK ships as an AAR only, which Maven puts on no class path.
package support;

import android.content.Context;

import androidx.activity.result.d_2;

import com.google.android.gms.internal.ads.wd;

import adsapi.AdRequestInfo;
import adsapi.AdType;

public final class AdRequestRunnable implements Runnable {
    private final Context context;
    private final AdType type;
    private final AdRequestInfo request;
    private final Object extra;
    private final d_2 callback;

    /** The int picks the SDK's job; only the ad request is stood in for. */
    public AdRequestRunnable(Context context, AdType type, AdRequestInfo request, Object extra, d_2 callback, int job) {
        this.context = context;
        this.type = type;
        this.request = request;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void run() {
        new wd(context, type, request.inner, extra, 0).o(callback);
    }
}
