/*
 * Holds the Executor given at construction in a final public field.
 */
package requests;

import java.util.concurrent.Executor;

public final class RequestDispatcher {
    public final Executor executor;

    public RequestDispatcher(Executor executor) {
        this.executor = executor;
    }
}
