// Stand-in for the ads SDK's executors: the ads SDK ships as an AAR only, which Maven puts on no class path.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
