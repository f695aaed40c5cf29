/*
 * Holds one untyped delegate and implements many unrelated callback interfaces; each method casts
 * the delegate to the type it needs, so an instance only serves the methods that match the object
 * it was built with. The font methods pick the font entry closest to a requested weight and italic
 * style. They copy that font's bytes to a temporary file, build a Typeface from it and delete the
 * file. createFromFontInfo also records the family under the typeface's native handle in the map
 * made by the no-argument constructor. The remaining methods forward menu, pattern-lock, overlay,
 * timing, connection, app-set-id, WebView, presenter and splash events to the delegate, and
 * buildComponent wires a dependency graph around an Application delegate.
 */
package app.compat;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.TM;
import com.google.android.gms.internal.ads.Yz;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.xv;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_InsertPatternActivity;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_SimpleLockScreen;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;

import app.analytics.AnalyticsTracker;
import app.appset.AppSetClient;
import app.appset.AppSetCodec;
import app.appset.AppSetIdCallback;
import app.appset.AppSetServiceProxy;
import app.callback.EventCallback;
import app.client.ApiClient;
import app.client.ClientCallback;
import app.client.ConnectionReportCallback;
import app.client.FailedListener;
import app.client.ServiceClient;
import app.completion.TaskSource;
import app.di.AppComponent;
import app.di.ApplicationFactory;
import app.di.CachingProvider;
import app.di.Config;
import app.di.Factory;
import app.di.FileUtils;
import app.di.HolderFactory;
import app.di.InstanceFactory;
import app.di.InstanceProvider;
import app.di.ManagerFactory;
import app.di.Provider;
import app.di.ProviderSource;
import app.di.ServiceFactory;
import app.di.SharedExecutors;
import app.di.SharedFactories;
import app.di.StoreFactory;
import ads.AdSettingsHolder;
import app.fonts.FontFamilyInfo;
import app.fonts.FontInfo;
import app.json.JsonWritable;
import app.lockscreen.FeedbackState;
import app.lockscreen.SelectionListener;
import app.lockscreen.SplashAdLoader;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.menu.SubMenuBuilder;
import app.overlay.OverlayPresenter;
import app.parcel.ParcelWriter;
import pattern.PatternUtils;
import app.presenter.Presenter;
import app.presenter.PresenterListener;
import app.provider.FontFileInfo;
import app.remote.RemoteCall;
import app.result.ConnectionResult;
import app.task.TaskListener;
import app.typeface.StyleExtractor;
import app.typeface.TypefaceCache;
import app.ui.CompositeHolder;
import app.ui.IndexedHolder;
import app.ui.MultiHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class TypefaceCompatBase implements MenuCallback, WebViewProviderFactory, EventCallback, JsonWritable, oz, ConnectionReportCallback, ClientCallback, PresenterListener, RemoteCall, Factory, TaskListener, SelectionListener {
    /**
     * Its runtime type depends on the constructor and caller: a ConcurrentHashMap, String,
     * MenuHostState, activity, presenter, client, Application and so on. Calling a method whose
     * cast does not match throws ClassCastException.
     */
    public Object delegate;

    public TypefaceCompatBase() {
        // Only this constructor creates the map that createFromFontInfo writes native handles
        // into.
        this.delegate = new ConcurrentHashMap<>();
    }

    public TypefaceCompatBase(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves the delegate null, so writeToJson writes an empty params object and buildComponent
     * throws IllegalStateException.
     */
    public TypefaceCompatBase(int unused) {}

    // Picks the entry closest to the requested weight and italic style.
    public static Object selectBestMatch(Object[] candidates, int style, StyleExtractor extractor) {
        // Bit 0 of style means bold (target weight 700, else 400) and bit 1 means italic, so style
        // 3 asks for weight 700 italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // The weight distance is doubled and an italic mismatch costs only 1, so italic only
            // breaks ties between equal weights. For style 3, an upright 700 scores 0*2+1=1 and an
            // italic 600 scores 100*2+0=200, so the upright bold wins.
            int score = Math.abs(extractor.getWeight(candidate) - targetWeight) * 2 + (extractor.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the first of equally scored entries. The first candidate
            // is always taken because best starts null, so only an empty array yields null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromFontFamily(Context context, FontFileInfo[] fonts, int style) {
        InputStream stream = null;
        // An empty array returns null before selection, so findBestFont below always gets at least
        // one entry and returns non-null.
        if (fonts.length < 1) {
            return null;
        }
        FontFileInfo font = findBestFont(style, fonts);
        try {
            // A URI that cannot be opened raises an IOException subclass, which turns into a null
            // result. The finally block closes the stream even when it is still null.
            stream = context.getContentResolver().openInputStream(font.uri);
            return createFromInputStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            FileUtils.closeQuietly(stream);
        }
    }

    public FontFileInfo findBestFont(int style, FontFileInfo[] fonts) {
        // The IndexedHolder passed here is the StyleExtractor that reads weight and italic from
        // each FontFileInfo.
        return (FontFileInfo) selectBestMatch(fonts, style, new IndexedHolder(5, this));
    }

    public Typeface createFromFontInfo(Context context, FontFamilyInfo familyInfo, Resources resources, int style) {
        // Returns null when the family has no entries, before any file work or caching.
        FontInfo fontInfo = (FontInfo) selectBestMatch(familyInfo.entries, style, new IndexedHolder(4, this));
        if (fontInfo == null) {
            return null;
        }
        // Creation goes through the shared TypefaceCache.impl instance rather than this one, so
        // that instance's override of createFromResourcesFile decides how the file is loaded.
        TypefaceCompatBase impl = TypefaceCache.impl;
        int resourceId = fontInfo.resourceId;
        String fileName = fontInfo.fileName;
        Typeface typeface = impl.createFromResourcesFile(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            // Caches under a key built from the resources, resource id, file name, a fixed 0 and
            // the style, so the same request can later be served from TypefaceCache.cache.
            TypefaceCache.cache.put(TypefaceCache.createKey(resources, resourceId, fileName, 0, style), typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // Reads Typeface's private native_instance field by reflection. If the field is
                // missing or inaccessible the error is logged and the handle stays 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // Only a nonzero handle is recorded, so a null typeface or failed reflection leaves the
        // map unchanged. The delegate must be the map from the no-argument constructor.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.delegate).put(Long.valueOf(nativeInstance), familyInfo);
        }
        return typeface;
    }

    public Typeface createFromResourcesFile(Context context, Resources resources, int resourceId, String fileName, int style) {
        // With no temporary file available the method returns null without reading the resource.
        File tempFile = FileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy returns null, and a RuntimeException from Typeface.createFromFile also
            // becomes null. The finally block deletes the temporary file on every path past the
            // null check.
            if (FileUtils.copyResourceToFile(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        // The caller owns the stream: it is read here but not closed, and createFromFontFamily
        // closes it afterwards.
        File tempFile = FileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (FileUtils.copyStreamToFile(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final Object createRequest() {
        // Fails fast if the shared config is null; otherwise returns a fresh ProviderSource around
        // it on each call.
        Config config = SharedFactories.instance;
        ParcelWriter.checkNotNull(config);
        return new ProviderSource(config);
    }

    @Override
    public final void writeToJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        // The delegate must be a String or null. With "x" the output is
        // "params":{"error_description":"x"}; with null it is "params":{}.
        String description = (String) this.delegate;
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes its whole root menu with false, then forwards the
        // original menu to the host's callback if one is set.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuHostState) this.delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        MenuHostState host = (MenuHostState) this.delegate;
        // The host's own menu is never reported as a submenu. The getClass call on the submenu's
        // item fails with NullPointerException when the item is null.
        if (menu == host.menu) {
            return false;
        }
        ((SubMenuBuilder) menu).item.getClass();
        MenuCallback callback = ((MenuHostState) this.delegate).callback;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public final void onItemsChanged(ArrayList arrayList) {
        Pattern_lock_InsertPatternActivity activity = (Pattern_lock_InsertPatternActivity) this.delegate;
        activity.getClass();
        // A pattern of fewer than four points only shows the wrong state and a message. It changes
        // neither the saved pattern nor the confirm button.
        if (arrayList.size() < 4) {
            Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Wrong);
            Pattern_lock_SimpleLockScreen.statusText.setText(R.string.connect_4dots_message);
            return;
        }
        ArrayList savedPattern = activity.patternPoints;
        // The first accepted pattern is copied into patternPoints and later draws are compared
        // with it through their string form. A mismatch disables confirm and shows the wrong
        // state; a match or a first recording enables confirm.
        if (savedPattern == null) {
            activity.patternPoints = new ArrayList();
            activity.patternPoints.addAll(arrayList);
            Pattern_lock_SimpleLockScreen.statusText.setText(R.string.pattern_record_message);
        } else if (!PatternUtils.patternToString(savedPattern).equals(PatternUtils.patternToString(arrayList))) {
            Pattern_lock_SimpleLockScreen.statusText.setText(R.string.redraw_pattern_to_confirm_message);
            activity.confirmButton.setEnabled(false);
            Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Wrong);
            return;
        } else {
            Pattern_lock_SimpleLockScreen.statusText.setText(R.string.your_new_unlock_pattern_message);
        }
        activity.confirmButton.setEnabled(true);
    }

    @Override
    public final void onReset() {
        Pattern_lock_InsertPatternActivity activity = (Pattern_lock_InsertPatternActivity) this.delegate;
        Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Correct);
        Pattern_lock_SimpleLockScreen.statusText.setText(R.string.release_finger_when_done_message);
        activity.confirmButton.setEnabled(false);
        // The saved pattern is cleared only while the confirm button shows the R.string.next text.
        // Otherwise it survives the reset, so the next draw is checked against it.
        if (((Pattern_lock_InsertPatternActivity) this.delegate).getApplicationContext().getString(R.string.next).contentEquals(((Pattern_lock_InsertPatternActivity) this.delegate).confirmButton.getText())) {
            ((Pattern_lock_InsertPatternActivity) this.delegate).patternPoints = null;
        }
    }

    public final void handleOverlayEvent(Yz event) {
        OverlayPresenter presenter = (OverlayPresenter) this.delegate;
        presenter.getClass();
        String message = event.b;
        // A non-empty message becomes lastMessage only while the flag read from AdSettingsHolder
        // is false.
        if (!TextUtils.isEmpty(message)) {
            if (!(Boolean) AdSettingsHolder.instance.flags.a(H8.ka)) {
                presenter.lastMessage = message;
            }
        }
        int code = event.a;
        HashMap params;
        String eventName;
        // Codes 8152, 8153 and 8155 send a named event with empty params. 8157 clears the stored
        // message, details and open state and sends nothing. 8160 to 8162 send a failure event
        // with params such as {"error":"8161"}, and any other code is ignored.
        switch (code) {
            case 8152:
                params = new HashMap<>();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                params = new HashMap<>();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                params = new HashMap<>();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                presenter.lastMessage = null;
                presenter.lastDetails = null;
                presenter.overlayOpen = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap errorParams = new HashMap<>();
                errorParams.put("error", String.valueOf(code));
                presenter.sendEvent("onLMDOverlayFailedToOpen", errorParams);
                return;
            }
            default:
                return;
        }
        // Reached only by the three named-event cases; every other case has already returned.
        presenter.sendEvent(eventName, params);
    }

    /**
     * Converts a start timestamp into elapsed milliseconds before forwarding, so startTime must
     * use the System.currentTimeMillis clock.
     */
    @Override
    public final void c(int code, long startTime) {
        ((AnalyticsTracker) this.delegate).timingListener.c(code, System.currentTimeMillis() - startTime);
    }

    /**
     * Same elapsed-time conversion as c, also passing the error with two null arguments.
     */
    @Override
    public final void h(int code, long startTime, String error) {
        ((AnalyticsTracker) this.delegate).timingListener.d(code, System.currentTimeMillis() - startTime, null, null, error);
    }

    @Override
    public final void onResult(ConnectionResult result) {
        // Status 0 is treated as success and requests the remote service with a null first
        // argument and the client's scopes. Any other status goes to the failed listener, or is
        // dropped when none is set.
        if (result.statusCode == 0) {
            ServiceClient client = (ServiceClient) this.delegate;
            client.getRemoteService(null, client.getScopes());
            return;
        }
        FailedListener listener = ((ServiceClient) this.delegate).failedListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    @Override
    public final void requestAppSetId(ApiClient apiClient, Object result) {
        try {
            // The arguments must be an AppSetClient and a TaskSource. The answer reaches the
            // TaskSource through the callback binder, not through a return value.
            ServiceClient client = (AppSetClient) apiClient;
            TaskSource taskSource = (TaskSource) result;
            AppSetServiceProxy proxy = (AppSetServiceProxy) client.getService();
            AppSetIdCallback callback = new AppSetIdCallback(taskSource);
            Parcel data = Parcel.obtain();
            // The request parcel holds the interface token, an int 1, then an empty header block
            // opened and closed at once, then the callback binder.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int flag = AppSetCodec.flag;
            data.writeInt(1);
            ParcelWriter.finishHeader(data, ParcelWriter.beginHeader(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call. readException rethrows an
                // exception sent back by the remote side, and both parcels are recycled whatever
                // happens.
                proxy.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object returned by the delegate factory is converted to the boundary interface
        // by BoundaryAdapter.castTo before it is returned.
        return (WebViewProviderBoundaryInterface) BoundaryAdapter.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // Same conversion as createWebView, applied to the statics object.
        return (StaticsBoundaryInterface) BoundaryAdapter.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    /**
     * Hands each result straight to the SplashAdLoader delegate.
     */
    @Override
    public final void enqueue(xv event) {
        ((SplashAdLoader) this.delegate).handleResult(event);
    }

    /**
     * Forwards the suspension cause unchanged to the Presenter delegate.
     */
    @Override
    public final void onSuspended(int cause) {
        ((Presenter) this.delegate).onSuspended(cause);
    }

    @Override
    public final void pause() {
        ((Presenter) this.delegate).pause();
    }

    public final AppComponent buildComponent() {
        Application application = (Application) this.delegate;
        // The message names the class, reading "android.app.Application must be set".
        if (application == null) {
            String message = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }
        // The component keeps a reference to itself in its self field.
        AppComponent component = new AppComponent(0);
        component.self = component;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider applicationProvider = new InstanceProvider(application);
        component.applicationProvider = applicationProvider;
        // Order matters: each factory is given providers assigned on earlier lines, so moving a
        // line up would pass fields that are still null. CachingProvider.of wraps the factories
        // that should be shared.
        component.instanceProvider = CachingProvider.of(new InstanceFactory(applicationProvider, 0));
        component.defaultProvider = CachingProvider.of(FileUtils.defaultProvider);
        MultiHolder holder = component.holder = new MultiHolder(23, component);
        TM executors = SharedExecutors.instance;
        component.holderProvider = CachingProvider.of(new HolderFactory(holder, executors));
        Provider instanceProvider = component.instanceProvider;
        component.applicationFactory = new ApplicationFactory(applicationProvider, instanceProvider);
        // A second instance of this class, with the shared executors as its delegate, serves as
        // the Factory behind cachedProvider.
        Provider cachedProvider = CachingProvider.of(new TypefaceCompatBase(executors));
        component.cachedProvider = cachedProvider;
        StoreFactory storeFactory = new StoreFactory(applicationProvider, instanceProvider);
        component.storeFactory = storeFactory;
        ManagerFactory managerFactory = new ManagerFactory(cachedProvider, storeFactory, instanceProvider);
        component.managerFactory = managerFactory;
        Provider defaultProvider = component.defaultProvider;
        Provider holderProvider = component.holderProvider;
        Provider applicationFactory = component.applicationFactory;
        // The service factory takes seven inputs built above, so it must come after all of them.
        ServiceFactory serviceFactory = component.serviceFactory = new ServiceFactory(applicationProvider, defaultProvider, instanceProvider, holderProvider, applicationFactory, managerFactory, cachedProvider);
        // The main provider is built last because it depends on the service factory and holder
        // provider.
        component.mainProvider = CachingProvider.of(new CompositeHolder(instanceProvider, serviceFactory, holderProvider, 0));
        return component;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes unchanged. The method
        // never returns normally, and its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
