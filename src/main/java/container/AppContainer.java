/*
 * Lazily builds one AppContainer per process on the first call to from, and returns that same
 * instance on every later call.
 */
package container;

import android.app.Application;
import android.content.Context;

import app.compat.TypefaceCompatBase;

/**
 * Holds the process's object graph, built once from the application.
 */
public final class AppContainer {
    private static AppContainer instance;
    public final Object factory;

    private AppContainer(Object factory) {
        this.factory = factory;
    }

    public static synchronized AppContainer from(Context context) {
        if (instance == null) {
            // Because the method is synchronized, concurrent first calls build only once; later
            // calls ignore their context.
            instance = new AppContainer(new TypefaceCompatBase((Application) context.getApplicationContext()).buildComponent());
        }
        return instance;
    }
}
