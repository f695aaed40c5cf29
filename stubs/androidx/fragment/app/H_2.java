// Stand-in for androidx.fragment's FragmentManager under renamed members: the library ships as an AAR only, which Maven puts on no class path.
package androidx.fragment.app;

import fragments.FragmentStore;

import java.util.ArrayDeque;

public class H_2 {
    /** Launches awaiting a result, oldest first. */
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
    public boolean stateSaved;

    /** Notes that the state is no longer saved. */
    public void L() {
        stateSaved = false;
    }
}
