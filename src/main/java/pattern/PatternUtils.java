/*
 * Joins list items into one string with no separator.
 */
package pattern;

import java.util.List;

public final class PatternUtils {
    /** The cells (dot indices 0..8) in drawing order, one digit each, e.g. "0125". */
    public static String patternToString(List cells) {
        StringBuilder sb = new StringBuilder();
        for (Object cell : cells) {
            // With no separator between items, reading the string back works only for single-digit
            // cells.
            sb.append(cell);
        }
        return sb.toString();
    }
}
