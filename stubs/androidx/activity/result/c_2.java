// Stand-in for androidx.activity's ActivityResultCallback under renamed members: the library ships as an AAR only, which Maven puts on no class path.
package androidx.activity.result;

public interface c_2 {
    void e(Object result);
}
