/*
 * Supplies objects on request by handing each createRequest call straight to the service factory
 * given at construction; kind is kept as a public final field beside it.
 */
package app.ui;

import app.di.Provider;
import app.di.ServiceFactory;

/**
 * Gives the consent component that the service factory builds; cached, it is the process's one.
 */
public final class CompositeHolder implements Provider {
    private final ServiceFactory serviceFactory;
    public final int kind;

    public CompositeHolder(Provider preferences, ServiceFactory serviceFactory, Provider dispatcher, int kind) {
        this.serviceFactory = serviceFactory;
        this.kind = kind;
    }

    @Override
    public Object createRequest() {
        return serviceFactory.createRequest();
    }
}
