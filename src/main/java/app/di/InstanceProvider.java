/*
 * A provider that returns the single object it was built with on every call, null included.
 */
package app.di;

public final class InstanceProvider implements Provider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object createRequest() {
        return instance;
    }
}
