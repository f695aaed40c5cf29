/*
 * Holds one process-wide Config instance, created when the class is first loaded.
 */
package app.di;

public final class SharedFactories {
    public static final Config instance = new Config();
}
