/*
 * Holds the providers and factories of a dependency graph as public fields that are assigned from
 * outside. createComponent answers by asking mainProvider.
 */
package app.di;

import app.ui.MultiHolder;

import container.ComponentFactory;

/**
 * The object graph that TypefaceCompatBase.buildComponent fills; it makes the process's one consent
 * component.
 */
public final class AppComponent implements ComponentFactory {
    public final int kind;
    public AppComponent self;
    public Provider applicationProvider, instanceProvider, defaultProvider, holderProvider, applicationFactory,
            cachedProvider, storeFactory, managerFactory, mainProvider;
    public MultiHolder holder;
    public ServiceFactory serviceFactory;

    public AppComponent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createComponent() {
        // mainProvider must be assigned first or this throws NullPointerException; whether each
        // call returns the same object depends on that provider.
        return mainProvider.createRequest();
    }
}
