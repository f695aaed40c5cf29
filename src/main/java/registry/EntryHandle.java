/*
 * Immutable wrapper that holds one Entry reference, fixed at construction.
 */
package registry;

public final class EntryHandle {
    public final Entry entry;

    public EntryHandle(Entry entry) {
        this.entry = entry;
    }
}
