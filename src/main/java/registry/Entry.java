/*
 * Each entry links to its parent; following parent leads up the chain until it reaches null.
 */
package registry;

/** An entry of a tree of entries. */
public class Entry {
    public final Entry parent;

    public Entry(Entry parent) {
        this.parent = parent;
    }
}
