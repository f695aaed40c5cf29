/*
 * Two accessors that take an untyped font entry, leaving its concrete type to each implementation.
 */
package app.typeface;

/** Reads a font entry's weight and italic flag. */
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
