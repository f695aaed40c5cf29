/*
 * Passes through to the source provider on each call and yields whatever it yields.
 */
package app.di;

/**
 * Gives the provider source that the consent manager reads its factories from.
 */
public final class ManagerFactory implements Provider {
    private final Provider source;

    public ManagerFactory(Provider source, StoreFactory store, Provider preferences) {
        this.source = source;
    }

    @Override
    public Object createRequest() {
        return source.createRequest();
    }
}
