/*
 * An empty class; SharedFactories holds one shared instance and ProviderSource stores one.
 */
package app.di;

public final class Config {
}
