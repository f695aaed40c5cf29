/*
 * Looks fragments up by who; an unknown who gives null.
 */
package fragments;

import androidx.fragment.app.q_2;

import java.util.HashMap;

/** A fragment manager's active fragments, by who. */
public final class FragmentStore {
    /**
     * The map is public and unsynchronized.
     */
    public final HashMap<String, q_2> active = new HashMap<>();

    public q_2 findActiveFragment(String who) {
        return active.get(who);
    }
}
