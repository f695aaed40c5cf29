/*
 * One-method contract; the implementer's showOverflowMenu reports its outcome as a boolean.
 */
package compat;

/** Shows the overflow part of an action menu. */
public interface ActionMenuHelper {
    boolean showOverflowMenu();
}
