/*
 * Mutable pair of fields that stay false and 0 until someone sets them.
 */
package input;

/** A touch event's pointer state. */
public final class PointerInfo {
    public boolean down;
    public int count;
}
