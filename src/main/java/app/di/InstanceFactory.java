/*
 * Asks the application provider for its Context and returns that context's default
 * SharedPreferences.
 */
package app.di;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Kind 0, the only one built: the application's default preferences.
 */
public final class InstanceFactory implements Provider {
    private final Provider application;
    public final int kind;

    public InstanceFactory(Provider application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object createRequest() {
        // The application provider is asked again on every call; a non-Context result throws
        // ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences((Context) application.createRequest());
    }
}
