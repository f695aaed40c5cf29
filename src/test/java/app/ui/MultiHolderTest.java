/*
 * Robolectric tests for MultiHolder. Its constructor overloads, either a single typed argument or
 * an int tag plus an object, decide what `payload` holds, and each holder method then acts on that
 * payload. Each test builds a holder around one kind of payload, calls the matching methods and
 * checks the side effects on real Android or support objects. The tests share only the application
 * context. Tests that change static flags restore them in a finally block so later tests start
 * from the defaults.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.os.*;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.*;
import androidx.activity.result.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import actionmode.*;
import adsapi.AdRequestInfo;
import androidx.appcompat.widget.ActionBarContextView;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;
import menus.ModeMenu;
import client.RequestData;
import content.ClipContentApi25;
import input.PointerInfo;
import registry.*;
import registry.EventListener;
import service.*;
import support.*;
import tasks.CompletionSource;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    /**
     * Application context from Robolectric, used for every view, package lookup and ad call in
     * this class.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void constructorsPickPayloads() {
        // The int-only constructor with 15 yields a Handler. The message sent through it must come
        // out asynchronous and the handler must be bound to the main looper.
        Handler h = (Handler) new MultiHolder(15).payload;
        Message m = h.obtainMessage();
        h.sendMessage(m);
        assertTrue(m.isAsynchronous());
        assertSame(Looper.getMainLooper(), h.getLooper());
        Uri uri = Uri.parse("content://a/b");
        // A Uri plus ClipDescription is wrapped in ClipContentApi25, whose info still reports the
        // same content Uri.
        MultiHolder clip = new MultiHolder(uri, new ClipDescription("d", new String[] {"image/png"}), null);
        assertEquals(uri, ((ClipContentApi25) clip.payload).info.getContentUri());
        View decor = Robolectric.setupActivity(Activity.class).getWindow().getDecorView();
        // A View argument produces an InsetsController30 that keeps the view and its controller.
        // Passing that controller to another constructor gives a holder with the very same
        // controller.
        InsetsController30 c = (InsetsController30) new MultiHolder(decor).payload;
        assertSame(decor, c.view);
        assertSame(c.controller, ((InsetsController30) new MultiHolder(c.controller).payload).controller);
        assertNotNull(c.controller);
    }

    /**
     * Builds a view that reports a fixed layout direction and is laid out 300 px wide from left 0,
     * so a full slide-out moves it by exactly 300.
     */
    View child(int dir) {
        View v = new View(ctx) {
            @Override
            public int getLayoutDirection() {
                return dir;
            }
        };
        v.layout(0, 0, 300, 10);
        return v;
    }

    @Test
    public void slideOutMovesDismissableChildByItsWidth() {
        View ltr = child(0), rtl = child(1), kept = child(0);
        // Only `kept` is refused, which shows that slideOutView asks the behavior before moving
        // anything.
        SwipeDismissBehavior b = new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View v) {
                return v != kept;
            }
        };
        MultiHolder h = new MultiHolder(0, b);
        // With swipeDirection 1, the LTR child ends at left -300 (its width, to the left) and with
        // alpha 0.
        b.swipeDirection = 1;
        assertTrue(h.slideOutView(ltr));
        assertEquals(-300, ltr.getLeft());
        assertEquals(0f, ltr.getAlpha(), 0);
        assertTrue(h.slideOutView(rtl));
        // With swipeDirection 0, sliding both children leaves each of them at left 0.
        b.swipeDirection = 0;
        h.slideOutView(ltr);
        h.slideOutView(rtl);
        assertEquals(0, ltr.getLeft());
        assertEquals(0, rtl.getLeft());
        // A view the behavior refuses makes slideOutView return false and keeps its position and
        // full alpha.
        assertFalse(h.slideOutView(kept));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0);
    }

    @Test
    public void listenerAndPayload() {
        AtomicReference<EventListener> ref = new AtomicReference<>();
        EventListener l = new EventListener() {};
        // With tag 1 and an AtomicReference payload, setListener stores the listener into that
        // reference.
        new MultiHolder(1, ref).setListener(l);
        assertSame(l, ref.get());
        // With tag 18, getPayload returns the held object itself.
        assertSame(ref, new MultiHolder(18, ref).getPayload());
        Entry parent = new Entry(null);
        // With tag 2 and an Entry, getPayload wraps the entry's parent: new Entry(parent) gives a
        // handle whose entry is parent.
        assertSame(parent, ((EntryHandle) new MultiHolder(2, new Entry(parent)).getPayload()).entry);
    }

    @Test
    public void bannerLoadsInBackgroundOnlyWithBothFlags() throws Exception {
        AtomicReference<Thread> seen = new AtomicReference<>();
        // One count per loadBannerAd call. The await only succeeds after the third callback has
        // run.
        CountDownLatch done = new CountDownLatch(3);
        d_2 cb = ad -> {
            seen.set(Thread.currentThread());
            done.countDown();
        };
        AdRequestInfo req = new AdRequestInfo("r");
        MultiHolder.loadBannerAd(ctx, req, cb);
        // With neither flag set, the callback has already run on the calling thread by the time
        // loadBannerAd returns.
        assertSame(Thread.currentThread(), seen.get());
        // h9.j alone is not enough; loading still happens synchronously.
        h9.j.value = true;
        try {
            MultiHolder.loadBannerAd(ctx, req, cb);
            assertSame(Thread.currentThread(), seen.get());
            // Once H8.T9 is also set, the callback runs on another thread, so the test waits on
            // the latch instead of reading `seen` at once.
            H8.T9.value = true;
            MultiHolder.loadBannerAd(ctx, req, cb);
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } finally {
            // Both flags are static, so they are reset even when an assertion fails.
            h9.j.value = H8.T9.value = false;
        }
        assertNotSame(Thread.currentThread(), seen.get());
    }

    @Test
    public void fragmentResultGoesToOldestLaunch() {
        H_2 fm = new H_2();
        MultiHolder h = new MultiHolder(0, fm);
        // A result that arrives while no launch is queued must not throw.
        h.onActivityResult(new ActivityResult(1, null));
        List<Object> got = new ArrayList<>();
        // Registers fragment "a" in the active map under its key.
        fm.c.active.put("a", new q_2() {
            @Override
            public void s(int rq, int rc, Intent d) {
                got.addAll(Arrays.asList(rq, rc, d));
            }
        });
        // Launches are queued oldest first with their request codes. "gone" has no active
        // fragment.
        fm.C.add(new E_2("a", 7));
        fm.C.add(new E_2("gone", 8));
        Intent data = new Intent();
        // The first result goes to the oldest launch: fragment "a" receives request code 7, result
        // code -1 and the same Intent. The second result takes "gone" and reaches no fragment.
        h.onActivityResult(new ActivityResult(-1, data));
        h.onActivityResult(new ActivityResult(2, data));
        assertEquals(Arrays.asList(7, -1, data), got);
        // These three results must produce exactly two log entries under the FragmentManager tag.
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
        s_2 act = new s_2();
        act.l.stateSaved = true;
        // updateFragments on an s_2 payload clears its stateSaved flag.
        new MultiHolder(0, act).updateFragments();
        assertFalse(act.l.stateSaved);
    }

    /**
     * Builds insets whose only non-zero value is the top system window inset.
     */
    static InsetsWrapper insets(int top) {
        return new InsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void coordinatorKeepsNewInsetsOnly() {
        CoordinatorLayout cl = new CoordinatorLayout(ctx);
        MultiHolder h = new MultiHolder(0, cl);
        View child = new View(ctx);
        child.setFitsSystemWindows(true);
        cl.addView(child);
        InsetsWrapper top = insets(24);
        cl.layout(0, 0, 9, 9);
        // onApplyInsets returns the wrapper it was given and stores it in cl.v. Non-empty insets
        // set cl.w, enable drawing and request a layout.
        assertSame(top, h.onApplyInsets(cl, top));
        assertTrue(cl.v == top && cl.w && !cl.willNotDraw() && cl.isLayoutRequested());
        // Laying out clears the pending request, so the next check can show whether a new one was
        // made.
        cl.layout(0, 0, 9, 9);
        // A new but equal wrapper (top 24 again) keeps the old stored object and requests no
        // layout.
        h.onApplyInsets(cl, insets(24));
        assertTrue(cl.v == top && !cl.isLayoutRequested());
        // All-zero insets clear cl.w and turn willNotDraw back on.
        h.onApplyInsets(cl, insets(0));
        assertTrue(!cl.w && cl.willNotDraw());
    }

    @Test
    public void readsBigEndianAndPointers() {
        // The buffer is set to little-endian, yet FF FF FF FE reads as 4294967294 (2^32 - 2), so
        // readUnsignedInt reads big-endian regardless of the buffer's order.
        MultiHolder h = new MultiHolder(ByteBuffer.wrap(new byte[] {-1, -1, -1, -2, 0, 0, 0, 5}).order(ByteOrder.LITTLE_ENDIAN));
        assertEquals(4294967294L, h.readUnsignedInt());
        // After 4 bytes are read, skipping 3 leaves position 7, where the byte 5 sits.
        h.skipBytes(3);
        assertEquals(5, ((ByteBuffer) h.payload).get());
        // The get moved the position to the limit of 8, so skipping even one more byte throws.
        assertThrows(IllegalArgumentException.class, () -> h.skipBytes(1));
        // isPointerDown and getPointerCount read the down and count fields of the given
        // PointerInfo.
        PointerInfo p = new PointerInfo();
        p.down = true;
        p.count = 2;
        assertTrue(h.isPointerDown(p));
        assertEquals(2, h.getPointerCount(p));
    }

    @Test
    public void packageLookupsUseHeldContext() throws Exception {
        // Lookups go through the held context's package manager, so results must match the app's
        // own package.
        MultiHolder h = new MultiHolder(0, ctx);
        String pkg = ctx.getPackageName();
        assertEquals(pkg, h.getApplicationInfo(0, pkg).packageName);
        assertEquals(pkg, h.getPackageInfo(0, pkg).packageName);
        assertEquals(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), h.getApplicationLabel(pkg));
        // isInstantCaller is false for the default calling uid, and still false for uid 4242 while
        // no package is mapped to it.
        assertFalse(h.isInstantCaller());
        ShadowBinder.setCallingUid(4242);
        assertFalse(h.isInstantCaller());
        PackageInfo other = new PackageInfo();
        other.packageName = "other";
        other.applicationInfo = new android.content.pm.ApplicationInfo();
        // Only after uid 4242 maps to a package whose applicationInfo has private flag bit 1 << 7
        // does isInstantCaller turn true.
        ReflectionHelpers.setField(other.applicationInfo, "privateFlags", 1 << 7);
        Shadows.shadowOf(ctx.getPackageManager()).installPackage(other);
        Shadows.shadowOf(ctx.getPackageManager()).setNameForUid(4242, "other");
        assertTrue(h.isInstantCaller());
    }

    @Test
    public void sendRequestTransactsOneWay() {
        List<Object> got = new ArrayList<>();
        // The fake remote checks the interface token and records code, flags, the first int and
        // the string. The second transaction pushes `got` past 4 entries and throws.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) throws RemoteException {
                d.enforceInterface("svc");
                got.addAll(Arrays.asList(code, flags, d.readInt(), d.readString()));
                if (got.size() > 4) throw new RemoteException();
                return true;
            }
        };
        RemoteClient client = new RemoteClient(new RemoteProxy(remote, "svc"));
        CompletionSource sent = new CompletionSource(), failed = new CompletionSource();
        // A RequestData payload is sent with code 1 and flag 1 (FLAG_ONEWAY), written as a 1
        // marker followed by its string, and the source is completed.
        new MultiHolder(0, new RequestData("q")).sendRequest(client, sent);
        assertTrue(sent.task.complete);
        // With a null payload the parcel carries a 0 marker and a null string. The RemoteException
        // reaches the caller and the source stays incomplete.
        assertThrows(RemoteException.class, () -> new MultiHolder(0, null).sendRequest(client, failed));
        assertFalse(failed.task.complete);
        assertEquals(Arrays.asList(1, 1, 1, "q", 1, 1, 0, null), got);
    }

    /**
     * Wraps writeParams in an outer object so its JSON output can be compared as text.
     */
    static String params(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        w.beginObject();
        new MultiHolder(0, body).writeParams(w);
        w.endObject().close();
        return out.toString();
    }

    @Test
    public void writeParamsInlinesSmallBodiesAndHashesLarge() throws Exception {
        // Base64 with flags 0 adds a trailing newline, so "abc" is inlined as "YWJj\n" with
        // bodylength 3.
        assertEquals("{\"params\":{\"body\":\"YWJj\\n\",\"bodylength\":3}}", params("abc".getBytes()));
        // A 10000-byte body is not inlined. It becomes the MD5 of its Base64 text, as 32
        // zero-padded lowercase hex digits.
        byte[] big = new byte[10000];
        byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.encodeToString(big, 0).getBytes());
        assertEquals("{\"params\":{\"bodydigest\":\"" + String.format("%032x", new BigInteger(1, md5))
                + "\",\"bodylength\":10000}}", params(big));
    }

    @Test
    public void actionModeLivesInTheContextView() {
        List<String> events = new ArrayList<>();
        // Records each callback, together with the menu's dispatchPaused value at prepare time.
        ActionModeCallback callback = new ActionModeCallback() {
            public boolean onPrepare(ActionModeBase mode, ModeMenu menu) { return events.add("prepare " + menu.dispatchPaused); }
            public void onDestroy(ActionModeBase mode) { events.add("destroy"); }
            public boolean onItemClicked(ActionModeBase mode, MenuItem item) { return events.add("click"); }
        };
        ActionBarContextView view = new ActionBarContextView(ctx);
        ActionBarImpl bar = new ActionBarImpl(ctx, view, new ActionBarImpl.Overlay(ctx));
        ActionModeImpl mode = bar.startActionMode(callback);
        View custom = new View(ctx);
        mode.setTitle("t");
        mode.setSubtitle(R.string.next);
        mode.setCustomView(custom);
        mode.setTitleOptional(true);
        assertEquals("t", mode.getTitle());
        assertEquals(ctx.getString(R.string.next), mode.getSubtitle());
        // The custom view is added into the context view itself.
        assertTrue(mode.getCustomView() == custom && custom.getParent() == view && mode.isTitleOptional());
        assertTrue(mode.getMenuInflater() instanceof ModeMenuInflater);
        // While the mode is active, item selection reaches the callback and returns true.
        assertTrue(mode.onMenuItemSelected(mode.getMenu(), null));
        // With deferDestroy set, finish keeps the mode as deferredMode instead of destroying it.
        // The repeated finish and the invalidate add no events.
        bar.deferDestroy = bar.hideOnContentScroll = true;
        mode.finish();
        mode.finish();
        mode.invalidate();
        // Once finished, the mode no longer forwards item selection.
        assertFalse(mode.onMenuItemSelected(mode.getMenu(), null));
        // The bar forgets the active mode and hands hideOnContentScroll to the overlay. The
        // context view is hidden and emptied.
        assertTrue(bar.deferredMode == mode && bar.actionMode == null && bar.overlayLayout.hideOnContentScroll);
        assertTrue(view.getVisibility() == View.GONE && view.getChildCount() == 0);
        bar.deferDestroy = false;
        // Without deferDestroy, finish destroys at once, so the only "destroy" event comes from
        // this second mode.
        bar.startActionMode(callback).finish();
        assertEquals(List.of("prepare true", "click", "prepare true", "destroy"), events);
    }
}
