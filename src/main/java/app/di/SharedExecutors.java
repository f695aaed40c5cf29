/*
 * Holds one process-wide TM instance, created when the class is first loaded.
 */
package app.di;

import com.google.android.gms.internal.ads.TM;

public final class SharedExecutors {
    public static final TM instance = new TM();
}
