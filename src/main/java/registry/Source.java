/*
 * One-method contract that yields an untyped payload from the implementer.
 */
package registry;

public interface Source {
    Object getPayload();
}
