/*
 * Answers weight and italic queries for two kinds of font entry through one extractor, choosing
 * which type to cast to by kind.
 */
package app.ui;

import app.fonts.FontInfo;
import app.provider.FontFileInfo;
import app.typeface.StyleExtractor;

/** Reads weight and italic of font entries: kind 4 of FontInfo, kind 5 of FontFileInfo. */
public final class IndexedHolder implements StyleExtractor {
    public final int kind;
    public final Object owner;

    public IndexedHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object font) {
        // Any kind other than 4 is read as FontFileInfo, so an entry of the other type fails with
        // ClassCastException.
        return kind == 4 ? ((FontInfo) font).weight : ((FontFileInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return kind == 4 ? ((FontInfo) font).italic : ((FontFileInfo) font).italic;
    }
}
