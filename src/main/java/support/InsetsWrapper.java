/*
 * Delegates to one WindowInsets; equality and the hash both come from it, which keeps the two
 * consistent.
 */
package support;

import android.view.WindowInsets;

/** Window insets as the app's listeners see them; equal when the insets are. */
public final class InsetsWrapper {
    public final WindowInsets impl;

    public InsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }

    public int getTopInset() {
        // A null impl makes this method, equals and hashCode throw NullPointerException.
        return impl.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsWrapper && impl.equals(((InsetsWrapper) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
