/*
 * A memoising wrapper that calls a Factory at most once per non-null result.
 */
package app.di;

/**
 * Asks its factory once and gives the same object after that.
 */
public final class CachingProvider implements Provider {
    private final Factory factory;
    private Object instance;

    private CachingProvider(Factory factory) {
        this.factory = factory;
    }

    public static Provider of(Factory factory) {
        // Prevents double wrapping: a factory that is already a CachingProvider is returned as it
        // is.
        return factory instanceof CachingProvider ? (Provider) factory : new CachingProvider(factory);
    }

    @Override
    public synchronized Object createRequest() {
        // A null result is not remembered, so the factory is asked again on the next call.
        if (instance == null) {
            instance = factory.createRequest();
        }
        return instance;
    }
}
