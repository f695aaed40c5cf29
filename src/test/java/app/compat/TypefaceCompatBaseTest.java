/*
 * Robolectric tests that build TypefaceCompatBase around a different object in each case and check
 * the effects on that object. The cases cover font choice and loading, JSON output, menu and
 * presenter calls, overlay events and timings, an app-set client, and proxies over a WebView
 * provider. Static values changed during a test are set back before it ends.
 */
package app.compat;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.JsonWriter;

import app.analytics.AnalyticsTracker;
import app.appset.AppSetClient;
import app.completion.TaskSource;
import app.di.*;
import app.fonts.*;
import app.menu.*;
import app.overlay.OverlayPresenter;
import app.presenter.Presenter;
import app.provider.FontFileInfo;
import app.result.ConnectionResult;
import app.typeface.TypefaceCache;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;
import com.google.android.gms.appset.LocalAppSetService;
import com.google.android.gms.internal.ads.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;

import org.chromium.support_lib_boundary.LocalWebViewProviderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TypefaceCompatBaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fontsPickByStyleAndLoadThroughTempFiles() throws IOException {
        File font = new File(app.getFilesDir(), "f.otf");
        try (InputStream in = app.getAssets().open("HelveticaNeue-Thin.otf")) {
            // The asset is copied to a real file so FontFileInfo can point a file Uri at it; the
            // "-gone" Uri names a file that never exists.
            Files.copy(in, font.toPath());
        }
        FontFileInfo regular = new FontFileInfo(Uri.fromFile(font), 400, false), bold = new FontFileInfo(Uri.fromFile(font), 700, false),
                boldItalic = new FontFileInfo(Uri.fromFile(new File(font + "-gone")), 700, true);
        TypefaceCompatBase base = new TypefaceCompatBase();
        FontFileInfo[] all = {regular, bold, boldItalic};
        // Style 1 is Typeface.BOLD, so the 700-weight non-italic entry wins; style 3, BOLD_ITALIC,
        // picks the 700-weight italic one.
        assertSame(bold, base.findBestFont(1, all));
        assertSame(boldItalic, base.findBestFont(3, all));
        assertNull(base.createFromFontFamily(app, new FontFileInfo[0], 0));
        assertNotNull(base.createFromFontFamily(app, all, 0));
        // An empty family gives null; with style 3 the best match is the missing file, and the
        // result is null.
        assertNull(base.createFromFontFamily(app, all, 3));

        FontInfo thin = new FontInfo(R.drawable.pl_background_1, "thin", 100, false), normal = new FontInfo(R.drawable.pl_background_2, "normal", 400, false);
        FontFamilyInfo family = new FontFamilyInfo(new FontInfo[] {thin, normal});
        Typeface typeface = base.createFromFontInfo(app, family, app.getResources(), 0);
        assertNotNull(typeface);
        // The typeface is cached under the key built from the 400-weight entry, so style 0 chose
        // normal over thin.
        assertSame(typeface, TypefaceCache.cache.get(TypefaceCache.createKey(app.getResources(), normal.resourceId, "normal", 0, 0)));
        assertTrue(((Map<?, ?>) base.delegate).containsValue(family));
        // An empty cache directory means the temporary copies made while loading were deleted.
        assertEquals(0, app.getCacheDir().list().length);
    }

    @Test
    public void jsonMenusAndPresenters() throws IOException {
        for (String text : new String[] {"bad", null}) {
            StringWriter out = new StringWriter();
            JsonWriter json = new JsonWriter(out).beginObject();
            new TypefaceCompatBase(text).writeToJson(json);
            json.endObject().close();
            // A null message writes an empty params object; otherwise the message appears as
            // error_description.
            assertEquals(text == null ? "{\"params\":{}}" : "{\"params\":{\"error_description\":\"bad\"}}", out.toString());
        }

        List<MenuBuilder> closed = new ArrayList<>();
        MenuBuilder root = new MenuBuilder();
        SubMenuBuilder sub = new SubMenuBuilder(root, "item");
        TypefaceCompatBase host = new TypefaceCompatBase(new MenuHostState(root, new MenuCallback() {
            public void onCloseMenu(MenuBuilder menu, boolean all) { closed.add(menu); }
            public boolean onOpenSubMenu(MenuBuilder menu) { return true; }
        }));
        // Closing the submenu with all set closes the root, and the callback hears about the
        // submenu only.
        host.onCloseMenu(sub, true);
        assertFalse(root.open);
        assertEquals(List.of(sub), closed);
        assertFalse(host.onOpenSubMenu(root));
        // Opening the root gets false; opening the submenu gets the callback's true.
        assertTrue(host.onOpenSubMenu(sub));

        Presenter presenter = new Presenter();
        new TypefaceCompatBase(presenter).onSuspended(3);
        new TypefaceCompatBase(presenter).pause();
        assertEquals(3, presenter.suspendCause);
        assertTrue(presenter.paused);
        // Built from 0, createRequest yields a ProviderSource whose config is the shared
        // SharedFactories instance.
        assertSame(SharedFactories.instance, ((ProviderSource) new TypefaceCompatBase(0).createRequest()).config);
    }

    @Test
    public void overlayEventsAndTimings() {
        OverlayPresenter overlay = new OverlayPresenter();
        List<String> sent = new ArrayList<>();
        overlay.listener = (name, params) -> sent.add(name + params);
        TypefaceCompatBase base = new TypefaceCompatBase(overlay);
        for (int code : new int[] {8152, 8153, 8155, 8161, 8154}) {
            base.handleOverlayEvent(new Yz(code, "m" + code));
        }
        // Codes 8152, 8153, 8155 and 8161 each send one named event, and only 8161's carries the
        // code; 8154 sends none.
        assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}", "onLMDOverlayFailedToOpen{error=8161}"), sent);
        // 8154's message is kept as lastMessage; a later event with a null message clears it.
        assertEquals("m8154", overlay.lastMessage);
        base.handleOverlayEvent(new Yz(8157, null));
        assertNull(overlay.lastMessage);
        H8.ka.value = true;
        base.handleOverlayEvent(new Yz(8152, "kept out"));
        H8.ka.value = false;
        // With the static value set, an event with a message leaves lastMessage null; the value is
        // set back right after.
        assertNull(overlay.lastMessage);

        AnalyticsTracker tracker = new AnalyticsTracker();
        new TypefaceCompatBase(tracker).c(5, System.currentTimeMillis() - 100);
        new TypefaceCompatBase(tracker).h(6, System.currentTimeMillis() - 50, "failed");
        // Start times 100 ms and 50 ms in the past must give durations at least that long.
        assertTrue(tracker.timingListener.durations.get(5) >= 100);
        assertTrue(tracker.timingListener.durations.get(6) >= 50);
        assertEquals("failed", tracker.timingListener.errors.get(6));
    }

    @Test
    public void connectsAndAsksTheAppSetService() {
        AppSetClient client = new AppSetClient(new LocalAppSetService(), Set.of("appset"));
        List<ConnectionResult> failed = new ArrayList<>();
        client.failedListener = failed::add;
        TypefaceCompatBase base = new TypefaceCompatBase(client);
        base.onResult(new ConnectionResult(7));
        // Status 7 reaches failedListener and getService then throws IllegalStateException; status
        // 0 adds no failure.
        assertEquals(7, failed.get(0).statusCode);
        assertThrows(IllegalStateException.class, client::getService);
        base.onResult(new ConnectionResult(0));
        assertEquals(1, failed.size());

        TaskSource first = new TaskSource(), second = new TaskSource();
        base.requestAppSetId(client, first);
        base.requestAppSetId(client, second);
        assertTrue(first.task.complete);
        assertEquals(36, ((String) first.task.result).length());
        // Both requests complete with the same 36-character id, so the id is stable across calls.
        assertEquals(first.task.result, second.task.result);
    }

    @Test
    public void webViewProviderIsAdaptedThroughProxies() {
        TypefaceCompatBase base = new TypefaceCompatBase(new LocalWebViewProviderFactory());
        assertEquals(0, base.getFeatures().length);
        assertTrue(Proxy.isProxyClass(base.createWebView(null).getClass()));
        // The created WebView and the statics object both come back as java.lang.reflect.Proxy
        // instances.
        assertTrue(Proxy.isProxyClass(base.getStatics().getClass()));
    }
}
