package app.di;

import container.ComponentFactory;

/**
 * The object graph that TypefaceCompatBase.buildComponent fills; it makes the process's one consent
 * component.
 */
public final class AppComponent implements ComponentFactory {
    public final int kind;
    public AppComponent self;
    public Object applicationProvider, instanceProvider, defaultProvider, holder, holderProvider, applicationFactory,
            cachedProvider, storeFactory, managerFactory, serviceFactory, mainProvider;

    public AppComponent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createComponent() {
        return ((Provider) mainProvider).createRequest();
    }
}
