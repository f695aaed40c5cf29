// Stand-in for the consent SDK's failure callback: the local update (SplashInitTask) does not fail.
package startup;

public final class InitCallback {
}
