/*
 * Holds one Config, given at construction, in a public final field.
 */
package app.di;

public final class ProviderSource {
    public final Config config;

    public ProviderSource(Config config) {
        this.config = config;
    }
}
