/*
 * Robolectric tests in which a fake Binder records each transaction into got and the tracking
 * listener adds its strings to the same list. The first test checks their combined order, and that
 * nothing more arrives once the binder fails; the second checks the logged exception and the
 * extractor's results.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;

import com.google.android.gms.internal.ads.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    final List<String> got = new ArrayList<>();
    /**
     * While this is set, every transaction throws RemoteException before anything is recorded.
     */
    boolean fail;
    final sd sink = new sd(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel d, Parcel r, int f) throws RemoteException {
            if (fail) throw new RemoteException("down");
            d.enforceInterface(ud.class.getName());
            // Code 1 reads a typed Uri list and any other code reads a string; the list's toString
            // is why the expected entries are "1:" + uris.
            got.add(code + ":" + (code == 1 ? d.createTypedArrayList(Uri.CREATOR) : d.readString()));
            return true;
        }
    });

    @Test
    public void remoteResultSendsThenReports() {
        UrlTrackingHelper o = new UrlTrackingHelper();
        o.allowedHosts.add("a.com");
        o.allowedPaths.add("/x");
        o.altAllowedHosts.add("b.com");
        o.altAllowedPaths.add("/y");
        o.trackingKey = "t";
        o.listener = (s, x) -> got.add(s);
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.parse("http://a.com/x"), Uri.parse("http://b.com/y")));
        new RemoteResultCallback(o, sink, false, 0).e(uris);
        new RemoteResultCallback(o, sink, true, 0).e(uris);
        o.secondGroupEnabled = true;
        H8.I6.value = true;
        try {
            new RemoteResultCallback(o, sink, false, 1).e(uris);
        } finally {
            // Set back in finally, so the shared static value cannot leak into other tests if the
            // call throws.
            H8.I6.value = false;
        }
        new RemoteResultCallback(o, sink, false, 0).D(new Exception("boom"));
        // Binder records and listener strings share one list, so this assertion fixes their
        // relative order as well as their contents.
        assertEquals(Arrays.asList("1:" + uris, "1:" + uris, "http://a.com/x?t=1", "1:" + uris,
                "http://a.com/x", "http://b.com/y?t=1", "2:Internal error: boom"), got);
        assertEquals(1, o.matchCounter.get());
        fail = true;
        new RemoteResultCallback(o, sink, true, 0).D(new Exception("x"));
        new RemoteResultCallback(o, sink, true, 0).e(uris);
        // Still 7: once fail is set, nothing more reaches got.
        assertEquals(7, got.size());
        assertEquals(2, ShadowLog.getLogsForTag("").size());
    }

    @Test
    public void loggerAndExtractor() throws Exception {
        Exception ex = new Exception("bad");
        assertNull(ExceptionLogger.INSTANCE.a(ex));
        assertSame(ex, ShadowLog.getLogsForTag("").get(0).throwable);
        assertEquals("v", NasJsonExtractor.INSTANCE.a(new JSONObject("{\"nas\":\"v\"}")));
        assertEquals("", NasJsonExtractor.INSTANCE.a(new JSONObject()));
    }
}
