/*
 * Returns whatever the preferences provider yields, asking it again on each call.
 */
package app.di;

/**
 * Gives the store that consent results are kept in: the preferences.
 */
public final class StoreFactory implements Provider {
    private final Provider preferences;

    public StoreFactory(Provider application, Provider preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object createRequest() {
        return preferences.createRequest();
    }
}
