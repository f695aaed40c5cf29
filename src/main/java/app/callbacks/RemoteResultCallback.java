/*
 * Handles the result of an asynchronous URI-list operation for a UrlTrackingHelper owner, with
 * kind choosing which host and path lists and enable flag apply. On failure, D writes an "Internal
 * error" message into the Parcel from sink's g0 and passes it to r2 with code 2. On success, e
 * writes the URI list the same way with code 1. Then, when the group flag or flag is set, it
 * passes each URI to owner.listener. Matching URIs get trackingKey=1 appended. Other URIs are
 * passed unchanged only while the H8.I6 setting is true.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.TC;
import com.google.android.gms.internal.ads.s6;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.ud;

import ads.AdSettingsHolder;
import util.AppLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a URI list (or an error) to the sink, then reports the URIs to the
 * listener, appending a parameter to the matching ones.
 */
public final class RemoteResultCallback implements TC {
    /**
     * 0 selects allowedHosts, allowedPaths and firstGroupEnabled; any other value selects the alt
     * lists and secondGroupEnabled and also counts matches.
     */
    public final int kind;
    public final ud sink;
    /**
     * When true, URIs are reported to the listener even if the owner's group flag is off.
     */
    public final boolean flag;
    /**
     * Supplies the host and path lists, enable flags, trackingKey, listener and matchCounter read
     * on each result.
     */
    public final UrlTrackingHelper owner;

    public RemoteResultCallback(UrlTrackingHelper owner, ud sink, boolean flag, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public void D(Throwable t) {
        try {
            // If the throwable has no message, string concatenation gives "Internal error: null".
            String errorMsg = "Internal error: " + t.getMessage();
            s6 destination = (sd) sink;
            Parcel data = destination.g0();
            data.writeString(errorMsg);
            destination.r2(data, 2);
        } catch (RemoteException e) {
            AppLogger.e("", e);
        }
    }

    @Override
    public void e(Object input) {

        switch (kind) {
            case 0: {
                ArrayList<Uri> uriList = (ArrayList<Uri>) input;

                try {
                    // Write the list to 'sink'
                    s6 destination = (sd) sink;
                    Parcel data = destination.g0();
                    data.writeTypedList(uriList);
                    destination.r2(data, 1);

                    // The list has already been sent at this point; only reporting to the listener
                    // depends on these flags.
                    if (!owner.firstGroupEnabled && !flag) {
                        return;
                    }

                    // Report every URI; matching ones get the parameter appended
                    for (Uri uri : uriList) {
                        // Matching is checked per URI against the first group's lists, so a mixed
                        // list is reported partly modified and partly unchanged or skipped.
                        boolean matches = UrlTrackingHelper.hasParam(uri, owner.allowedHosts, owner.allowedPaths);
                        sy listener = owner.listener;
                        String outputValue;
                        if (matches) {
                            Uri appended = UrlTrackingHelper.appendParam(uri, owner.trackingKey, "1");
                            outputValue = appended.toString();
                        } else {

                            // The setting is read again for every non-matching URI rather than
                            // once per call.
                            if ((Boolean) AdSettingsHolder.instance.flags.a(H8.I6)) {
                                outputValue = uri.toString();
                            } else {
                                continue;
                            }
                        }
                        listener.a(outputValue, null);
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and ends this case, so URIs after the failing
                    // call are not reported.
                    AppLogger.e("", e);
                }
                break;
            }

            default: {
                List<Uri> uriList = (List<Uri>) input;

                try {
                    // Count the list once if any URI matches
                    for (Uri uri2 : uriList) {
                        if (UrlTrackingHelper.hasParam(uri2, owner.altAllowedHosts, owner.altAllowedPaths)) {
                            owner.matchCounter.getAndIncrement();
                            break;
                        }
                    }

                    // Write the list
                    s6 destination = (sd) sink;
                    Parcel data = destination.g0();
                    data.writeTypedList(uriList);
                    destination.r2(data, 1);

                    // Same gate as kind 0, but driven by secondGroupEnabled.
                    if (!owner.secondGroupEnabled && !flag) {
                        return;
                    }

                    // Report every URI; matching ones get the parameter appended
                    for (Uri uri : uriList) {
                        boolean matches = UrlTrackingHelper.hasParam(uri, owner.altAllowedHosts, owner.altAllowedPaths);
                        sy listener = owner.listener;
                        String outputValue;
                        if (matches) {
                            Uri appended = UrlTrackingHelper.appendParam(uri, owner.trackingKey, "1");
                            outputValue = appended.toString();
                        } else {
                            if ((Boolean) AdSettingsHolder.instance.flags.a(H8.I6)) {
                                outputValue = uri.toString();
                            } else {
                                continue;
                            }
                        }
                        listener.a(outputValue, null);
                    }
                } catch (RemoteException e) {
                    AppLogger.e("", e);
                }
                break;
            }
        }
    }
}
