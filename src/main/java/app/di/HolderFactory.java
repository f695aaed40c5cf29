/*
 * Builds a new RequestDispatcher over the TM given at construction on every call, and exposes the
 * MultiHolder it was given.
 */
package app.di;

import com.google.android.gms.internal.ads.TM;

import app.ui.MultiHolder;
import requests.RequestDispatcher;

/**
 * Gives the dispatcher whose requests run on the shared background executor.
 */
public final class HolderFactory implements Provider {
    public final MultiHolder holder;
    private final TM executors;

    public HolderFactory(MultiHolder holder, TM executors) {
        this.holder = holder;
        this.executors = executors;
    }

    @Override
    public Object createRequest() {
        // Nothing is cached here, so each call yields a separate dispatcher; CachingProvider can
        // wrap this factory to share one.
        return new RequestDispatcher(executors);
    }
}
