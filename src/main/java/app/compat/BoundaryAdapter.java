/*
 * Turns an opaque invocation handler into a dynamic proxy that implements a chosen interface, so
 * calls made on that interface reach the handler.
 */
package app.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryAdapter {
    /** Wraps the provider's invocation handler as the given boundary interface; null stays null. */
    public static Object castTo(Class<?> type, Object handler) {
        if (handler == null) {
            return null;
        }
        // Throws ClassCastException when handler is not an InvocationHandler; the proxy is defined
        // in the interface's own class loader.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (InvocationHandler) handler);
    }
}
