// Stand-in for the ads SDK's ad format: the ads SDK ships as an AAR only, which Maven puts on no class path.
package adsapi;

public enum AdType {
    BANNER
}
