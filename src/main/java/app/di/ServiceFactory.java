/*
 * Builds a new container.AppComponent on each call from the SharedPreferences and
 * RequestDispatcher that its two stored providers produce.
 */
package app.di;

import android.content.SharedPreferences;

import container.AppComponent;
import requests.RequestDispatcher;

/**
 * Builds the consent component over the preferences and the request dispatcher.
 */
public final class ServiceFactory implements Provider {
    private final Provider preferences;
    private final Provider dispatcher;

    public ServiceFactory(Provider application, Provider executor, Provider preferences, Provider dispatcher,
            Provider applicationInfo, ManagerFactory manager, Provider source) {
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object createRequest() {
        // Both providers are asked on every call and must yield those two types, or the casts
        // throw ClassCastException. The AppComponent here is the one from container, not the
        // app.di class of the same name.
        return new AppComponent((SharedPreferences) preferences.createRequest(), (RequestDispatcher) dispatcher.createRequest());
    }
}
