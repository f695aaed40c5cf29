// Stand-in for the ads SDK's ad-load callback (renamed in the callers): the SDK is served by no Maven registry.
package androidx.activity.result;

public interface d_2 {
    /** The ad has loaded. */
    void a(Object ad);
}
