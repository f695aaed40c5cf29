/*
 * One-method contract that returns a component as a plain Object.
 */
package container;

public interface ComponentFactory {
    Object createComponent();
}
