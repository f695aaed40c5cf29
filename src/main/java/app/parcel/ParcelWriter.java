/*
 * Writes a length-prefixed parcel section in three steps: call beginHeader, write the body, then
 * call finishHeader with the returned start.
 */
package app.parcel;

import android.os.Parcel;

/** Writes a parcelable's header: its id with 0xFFFF in the high half, then its body's length. */
public final class ParcelWriter {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Returns where the body starts; the length is filled in by finishHeader. */
    public static int beginHeader(Parcel parcel, int id) {
        // The id must fit in the low 16 bits, because higher bits would merge into the marker; for
        // example, id 2 is written as 0xFFFF0002.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder's offset. For a body running from 8 to 20, it gets 12, and
        // the position then moves back to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
