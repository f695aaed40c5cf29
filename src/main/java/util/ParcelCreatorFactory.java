/*
 * Rebuilds PatternSavedState from parcels and makes typed arrays of it, as a Parcelable.Creator.
 */
package util;

import android.os.Parcel;
import android.os.Parcelable;

import app.lockscreen.PatternSavedState;

/** A Parcelable.Creator chosen by kind; kind 28, the only one used, makes PatternSavedState. */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Delegates to PatternSavedState's parcel constructor, which must read the fields in the
        // order they were written.
        return new PatternSavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new PatternSavedState[size];
    }
}
