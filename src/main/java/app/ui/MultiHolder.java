/*
 * Holds one payload whose type is fixed by the kind code or by the constructor used, and each
 * method casts payload to the type it needs. A method therefore works only on an instance built
 * for it, and any other instance fails with a ClassCastException. The int constructor makes an
 * asynchronous main-thread Handler for kind 15 and leaves payload null for kind 18. It stores a
 * new HashMap for any other kind. The remaining constructors set kind themselves and build clip
 * content, window insets controllers or a big-endian byte reader, while the two-argument
 * constructor takes any payload as given.
 */
package app.ui;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.wd;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_ChangePatternActivity;
import com.cyrenix.pattern.lock.screen.password.screenlock.Pattern_lock_SimpleLockScreen;
import com.cyrenix.pattern.lock.screen.password.screenlock.R;

import access.ViewCommand;
import ads.AdSettingsHolder;
import adsapi.AdRequestInfo;
import adsapi.AdType;
import adutil.AdExecutors;
import adutil.Hashing;
import adutil.JsonParams;
import client.ApiClient;
import client.RequestData;
import compat.ListenerSink;
import content.ClipContentApi25;
import fragments.FragmentStore;
import handlers.HandlerApi28;
import input.PointerInfo;
import layout.ChildLayoutParams;
import app.lockscreen.FeedbackState;
import app.lockscreen.SelectionListener;
import paging.PageChangeListener;
import pattern.PatternUtils;
import compat.ServiceStarter;
import pointer.PointerExtractor;
import registry.Entry;
import registry.EntryHandle;
import registry.EventListener;
import registry.Source;
import remote.RemoteCall;
import sdk.SdkLevels;
import service.RemoteClient;
import service.RemoteProxy;
import support.AdRequestRunnable;
import support.InsetsController;
import support.InsetsController30;
import support.InsetsListener;
import support.InsetsWrapper;
import tasks.CompletionSource;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class MultiHolder implements ListenerSink, InsetsListener, PointerExtractor, androidx.activity.result.ActivityResultCallback,
    JsonParams, RemoteCall, Source, PageChangeListener, ViewCommand, SelectionListener {

  /**
   * Chooses how the int constructor fills payload and which branch getPayload takes.
   */
  public final int kind;
  public Object payload;

  public MultiHolder(int kind) {
    this.kind = kind;
    // Kind 15 stores a Handler on the main looper whose messages are asynchronous, so they are not
    // held back by synchronization barriers.
    if (kind == 15) {
      Looper mainLooper = Looper.getMainLooper();
      Handler handler;
      if (Build.VERSION.SDK_INT >= 28) {
        handler = HandlerApi28.createAsync(mainLooper);
      } else {
        // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
        try {
          handler = Handler.class
              .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
              .newInstance(mainLooper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
          // If the hidden constructor cannot be reached, an ordinary Handler is used instead, and
          // its messages are not asynchronous.
          Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
          handler = new Handler(mainLooper);
        } catch (InvocationTargetException e) {
          // An exception thrown inside the constructor itself is rethrown unwrapped when
          // unchecked; a checked cause is wrapped in a RuntimeException.
          Throwable cause = e.getCause();
          if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
          }
          if (cause instanceof Error) {
            throw (Error) cause;
          }
          throw new RuntimeException(cause);
        }
      }
      payload = handler;
    } else if (kind != 18) {
      payload = new HashMap<>();
    }
  }

  public MultiHolder(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void onReset() {
    // Payload must be the change-pattern activity. The view goes back to the Correct display, the
    // drawing instruction is shown and the continue button is disabled.
    Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Correct);
    Pattern_lock_SimpleLockScreen.statusText.setText(R.string.release_finger_when_done_message);
    ((Pattern_lock_ChangePatternActivity) this.payload).continueButton.setEnabled(false);
    // The recorded first pattern is dropped only while the continue button's text equals the next
    // string; with any other label it is kept.
    if ((((Pattern_lock_ChangePatternActivity) payload).getApplicationContext().getString(R.string.next)).contentEquals(((Pattern_lock_ChangePatternActivity) payload).continueButton.getText())) {
      ((Pattern_lock_ChangePatternActivity) payload).firstPattern = null;
    }
  }

  @Override
  public final void onItemsChanged(ArrayList selection) {
    Pattern_lock_ChangePatternActivity activity = (Pattern_lock_ChangePatternActivity) payload;
    // A selection of fewer than four cells, say three, is rejected with the Wrong display and
    // leaves firstPattern unchanged.
    if (selection.size() < 4)
    {
      Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Wrong);
      Pattern_lock_SimpleLockScreen.statusText.setText(R.string.connect_4dots_message);
    }
    else if (activity.firstPattern == null)
    {
      // The first valid draw is stored as a new list, separate from the selection list object
      // passed in.
      activity.firstPattern = new ArrayList<>();
      activity.firstPattern.addAll(selection);
      Pattern_lock_SimpleLockScreen.statusText.setText(R.string.pattern_record_message);
      activity.continueButton.setEnabled(true);
    }
    else if (PatternUtils.patternToString(activity.firstPattern).equals(PatternUtils.patternToString(selection)))
    {
      // A later draw matches when both patterns give the same string from patternToString.
      Pattern_lock_SimpleLockScreen.statusText.setText(R.string.your_new_unlock_pattern_message);
      activity.continueButton.setEnabled(true);
    }
    else
    {
      // On a mismatch, firstPattern is kept so the user can redraw and confirm again.
      Pattern_lock_SimpleLockScreen.statusText.setText(R.string.redraw_pattern_to_confirm_message);
      activity.continueButton.setEnabled(false);
      Pattern_lock_SimpleLockScreen.patternView.setDisplayMode(FeedbackState.Wrong);
    }
  }

  /**
   * Kind 7 uses the API 25 clip content class when available and the legacy class otherwise.
   */
  public MultiHolder(Uri uri, android.content.ClipDescription description, Uri uri2) {
    kind = 7;
    payload =
        Build.VERSION.SDK_INT >= 25
            ? new ClipContentApi25(uri, description, uri2)
            : new LegacyClipContent(uri, description, uri2, 0);
  }

  @Override
  public final boolean slideOutView(View child) {
    // Nothing moves when canSwipeDismissView returns false, and the result reports whether the
    // child was moved.
    boolean isSlideable = ((SwipeDismissBehavior) payload).canSwipeDismissView(child);
    if (isSlideable) {
      boolean isRtl =
          child.getLayoutDirection()
              == View.LAYOUT_DIRECTION_RTL;
      int direction = ((SwipeDismissBehavior) payload).swipeDirection;
      boolean canSwipeStartToEnd =
          (direction == 0 && isRtl) || (direction == 1 && !isRtl);
      int distance = child.getWidth();
      int offset = canSwipeStartToEnd ? -distance : distance;
      child.offsetLeftAndRight(offset);
      // Zero alpha leaves the moved child invisible.
      child.setAlpha(0.0f);
    }
    return isSlideable;
  }

  @Override
  public final void setListener(EventListener listener) {
    ((AtomicReference<EventListener>) payload).set(listener);
  }

  public static void loadBannerAd(Context context, AdRequestInfo request, androidx.activity.result.d_2 callback) {
    AdType type = AdType.BANNER;
    H8.a(context);
    // When both checked flags read true, the request is built on a background executor; otherwise
    // it is built and started on the calling thread.
    if ((Boolean) h9.j.k() && (Boolean) AdSettingsHolder.instance.flags.a(H8.T9)) {
      AdExecutors.background.execute(new AdRequestRunnable(context, type, request, null, callback, 2));
    } else {
      new wd(context, type, request.inner, null, 0).o(callback);
    }
  }

  @Override
  public final void onActivityResult(Object obj) {
    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
    // The oldest pending record is taken from the payload's queue; if none is pending, the result
    // is logged and dropped.
    androidx.fragment.app.E_2 res = (androidx.fragment.app.E_2) ((androidx.fragment.app.H_2) payload).C.pollFirst();
    if (res == null) {
      Log.w("FragmentManager", "No Activities were started for result for " + this);
      return;
    }
    FragmentStore fragmentManager = ((androidx.fragment.app.H_2) payload).c;
    String targetWho = res.i;
    androidx.fragment.app.q_2 resumedFragment;
    // The result goes to the fragment found by the record's stored key; if that fragment is no
    // longer active, the result is only logged.
    if ((resumedFragment = fragmentManager.findActiveFragment(targetWho)) != null) {
      resumedFragment
          .s(res.j, activityResult.getResultCode(), activityResult.getData());
      return;
    }
    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + targetWho);
  }

  public final void updateFragments() {
    ((androidx.fragment.app.s_2) payload).l.L();
  }

  @Override
  public final Object getPayload() {
    // Kind 18 returns the raw payload; any other kind needs an Entry payload and returns a new
    // EntryHandle for its parent on every call.
    switch (kind) {
      case 18:
        return payload;
      default:
        Entry entry = (Entry) payload;
        return new EntryHandle((Entry) entry.parent);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrolled(int position, float offset) {}

  public MultiHolder(WindowInsetsController insetsController) {
    kind = 6;
    // Kind 6 built from a WindowInsetsController wraps it with a null view.
    payload = new InsetsController30(null);
    ((InsetsController30) payload).controller = insetsController;
  }

  @Override
  public final InsetsWrapper onApplyInsets(View v, InsetsWrapper insets) {
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
    // Work is done only when the insets differ from the stored ones, so repeated equal insets
    // cause no redraw change or layout.
    if (!Objects.equals(coordinatorLayout.v, insets)) {
      coordinatorLayout.v = insets;
      boolean hasTopInset = insets.getTopInset() > 0;
      coordinatorLayout.w = hasTopInset;
      // With no top inset and no background, drawing is turned off for the layout.
      boolean willNotDraw = !hasTopInset && coordinatorLayout.getBackground() == null;
      coordinatorLayout.setWillNotDraw(willNotDraw);

      if (!insets.impl.isConsumed())
        for (int childCount = coordinatorLayout.getChildCount(),
             childIndex = 0;
             childIndex < childCount;
             childIndex++) {
          View childAt = coordinatorLayout.getChildAt(childIndex);
          if (childAt.getFitsSystemWindows()
              && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null
              && insets.impl.isConsumed()) {
            break;
          }
        }
      // A new layout pass is requested so children can respond to the changed insets.
      coordinatorLayout.requestLayout();
    }
    return insets;
  }

  public MultiHolder(View view) {
    kind = 6;
    InsetsController impl;
    // On API 30 and later the controller works through the view; older versions use the base
    // InsetsController.
    if (Build.VERSION.SDK_INT >= 30) {
      impl = new InsetsController30(view);
      ((InsetsController30) impl).view = view;
    } else {
      impl = new InsetsController(view);
    }
    payload = impl;
  }

  public MultiHolder(ByteBuffer byteBuffer) {
    kind = 9;
    payload = byteBuffer;
    // Big-endian order reads the most significant byte first; bytes 00 00 01 00 read as the int
    // 256.
    byteBuffer.order(ByteOrder.BIG_ENDIAN);
  }

  /**
   * Moves the read position forward; a result past the limit or below zero makes Buffer.position
   * throw IllegalArgumentException.
   */
  public final void skipBytes(int count) {
    ((Buffer) (ByteBuffer) this.payload).position(((ByteBuffer) this.payload).position() + count);
  }

  public final long readUnsignedInt() {
      // The mask reads the four bytes as unsigned; bytes FF FF FF FF give getInt -1, returned as
      // 4294967295.
      return ((ByteBuffer) payload).getInt() & 0xFFFFFFFFL;}

  /**
   * The arguments come in the opposite order from PackageManager's, and payload must be a Context.
   */
  public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
    return ((Context) payload).getPackageManager().getApplicationInfo(packageName, flags);
  }

  public final boolean isInstantCaller() {
    // Outside a binder transaction getCallingUid returns this process's own uid, so the result
    // then describes this app itself.
    int callingUid = Binder.getCallingUid();
    int currentUid = Process.myUid();
    if (callingUid == currentUid) {
      return ServiceStarter.isInstantApp((Context) payload);
    }
    // For another caller, its package name is looked up on Android O and later and asked about; a
    // null name or an older platform gives false.
    if (SdkLevels.isAtLeastO()) {
      String packageName = ((Context) payload).getPackageManager().getNameForUid(Binder.getCallingUid());
      if (packageName != null) {
        return ((Context) payload).getPackageManager().isInstantApp(packageName);
      }
    }
    return false;
  }

  @Override
  public final void sendRequest(ApiClient callback, Object request) {
    Parcelable generatedRequest = (RequestData) payload;
    RemoteClient client = (RemoteClient) callback;
    CompletionSource voidTaskCompletionSource = (CompletionSource) request;
    RemoteProxy service = (RemoteProxy) client.getService();
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(service.descriptor);
    // A leading 0 marks a null request; a 1 is followed by the request's own parcel data.
    if (generatedRequest == null) {
      obtain.writeInt(0);
    } else {
      obtain.writeInt(1);
      generatedRequest.writeToParcel(obtain, 0);
    }
    try {
      // A one-way call: no reply parcel is read and the call returns without waiting for the
      // remote side.
      service.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      // The interface declares no checked exceptions, so the failure is passed on unchecked.
      throw rethrowUnchecked(e);
    } finally {
      // Recycled in finally so the parcel returns to the pool even when transact fails.
      obtain.recycle();
    }
    // Reached only if transact did not throw; the task completes with null because a one-way call
    // returns no result.
    voidTaskCompletionSource.task.setResult(null);
  }

  @Override
  public final void writeParams(JsonWriter jsonWriter) throws IOException {
    jsonWriter.name("params").beginObject();
    byte[] body = (byte[]) this.payload;
    int length = body.length;
    String encodeToString = Base64.encodeToString(body, Base64.DEFAULT);

    // Bodies under 10000 bytes are sent inline as Base64; larger ones send only an MD5 digest of
    // the Base64 text, omitted if digest returns null.
    if (length < 10000) {
      jsonWriter.name("body").value(encodeToString);
    } else {
      String digest = Hashing.digest(encodeToString, "MD5");
      if (digest != null) {
        jsonWriter.name("bodydigest").value(digest);
      }
    }
    // Always the raw byte count; a 12000-byte body gives bodydigest and bodylength 12000.
    jsonWriter.name("bodylength").value(length);
    jsonWriter.endObject();
  }

  public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return ((Context) payload).getPackageManager().getPackageInfo(packageName, flags);
  }

  @Override
  public final boolean isPointerDown(Object motionEvent) {
    // The argument is treated as a PointerInfo rather than a platform event.
    return ((PointerInfo) motionEvent).down;
  }

  @Override
  public final int getPointerCount(Object motionEvent) {
      return ((PointerInfo) motionEvent).count;
  }

  public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
  // Looks up the package's ApplicationInfo with no flags, then asks the package manager for its
  // label.
  return ((Context) payload).getPackageManager().
        getApplicationLabel(((Context) payload).getPackageManager().getApplicationInfo(packageName, 0));
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
