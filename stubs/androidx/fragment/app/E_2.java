// Stand-in for androidx.fragment's record of a launch for a result, renamed in the callers: the library ships as an AAR only, which Maven puts on no class path.
package androidx.fragment.app;

public final class E_2 {
    /** The launching fragment's who. */
    public final String i;
    /** Request code. */
    public final int j;

    public E_2(String who, int requestCode) {
        i = who;
        j = requestCode;
    }
}
