/*
 * An immutable value holding one font's resource id, file name, weight and italic flag, all fixed
 * at construction; FontFamilyInfo collects these in an array.
 */
package app.fonts;

/** One font of a family, held as a resource file. */
public final class FontInfo {
    public final int resourceId;
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FontInfo(int resourceId, String fileName, int weight, boolean italic) {
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}
