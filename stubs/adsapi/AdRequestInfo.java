// Stand-in for the ads SDK's ad request: the ads SDK ships as an AAR only, which Maven puts on no class path.
package adsapi;

public final class AdRequestInfo {
    /** The request's inner form, as the loader takes it. */
    public final Object inner;

    public AdRequestInfo(Object inner) {
        this.inner = inner;
    }
}
