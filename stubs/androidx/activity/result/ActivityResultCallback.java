// Stand-in for androidx.activity's ActivityResultCallback: the library ships as an AAR only, which Maven puts on no class path.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
