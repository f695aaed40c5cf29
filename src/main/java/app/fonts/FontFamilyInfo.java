/*
 * Groups a family's FontInfo entries in one array, kept as it was passed in.
 */
package app.fonts;

public final class FontFamilyInfo {
    public final FontInfo[] entries;

    public FontFamilyInfo(FontInfo[] entries) {
        this.entries = entries;
    }
}
