/*
 * Reads whether a pointer is down, and the pointer count, from an untyped event.
 */
package pointer;

public interface PointerExtractor {
    boolean isPointerDown(Object event);

    int getPointerCount(Object event);
}
