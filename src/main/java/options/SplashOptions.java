/*
 * Plain mutable fields that stay false and null until set.
 */
package options;

/**
 * The consent update's request: tagged for under the age of consent, the app id, debug settings.
 */
public final class SplashOptions {
    public boolean tagged;
    public String appId;
    public Object debugSettings;
}
