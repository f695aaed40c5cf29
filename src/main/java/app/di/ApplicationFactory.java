/*
 * Asks the application provider for its Context on each call and returns that Context's
 * ApplicationInfo.
 */
package app.di;

import android.content.Context;

/**
 * Gives the application's info, which names the app in its requests.
 */
public final class ApplicationFactory implements Provider {
    private final Provider application;

    public ApplicationFactory(Provider application, Provider preferences) {
        this.application = application;
    }

    @Override
    public Object createRequest() {
        // The provider must yield a Context, or the cast throws ClassCastException.
        return ((Context) application.createRequest()).getApplicationInfo();
    }
}
