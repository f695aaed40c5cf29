/*
 * Combines OI delegates so that each lookup goes to the first of them that accepts the type.
 */
package com.google.android.gms.internal.ads;

public final class II implements OI {
    public final OI[] a;

    @Override
    public final NI a(Class type) {
        // Only indices 0 and 1 are tried, in that order; the array needs at least two entries, and
        // any later ones are ignored.
        for (int i = 0; i < 2; i++) {
            OI factory = this.a[i];
            if (factory.b(type)) {
                return factory.a(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
    }

    @Override
    public final boolean b(Class type) {
        for (int i = 0; i < 2; i++) {
            if (this.a[i].b(type)) {
                return true;
            }
        }
        return false;
    }

    public II(OI... factories) {
        this.a = factories;
    }
}
