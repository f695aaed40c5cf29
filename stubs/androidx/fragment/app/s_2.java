// Stand-in for androidx.fragment's FragmentActivity (its fragment manager l), renamed in the callers: the library ships as an AAR only, which Maven puts on no class path.
package androidx.fragment.app;

public class s_2 {
    public final H_2 l = new H_2();
}
