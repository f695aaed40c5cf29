/*
 * Holds a pattern view's saved state: the pattern as a string, a display mode, and three switches
 * for input, tactile feedback and stealth mode. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. Base view state comes first in both.
 */
package app.lockscreen;

import util.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PatternSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PatternSavedState> CREATOR =
            new ParcelCreatorFactory(28);

    public final String serializedPattern;
    public final int displayMode;
    public final boolean inputEnabled;
    public final boolean tactileFeedbackEnabled;
    public final boolean patternInStealthMode;

    /**
     * Restores fields in the same order writeToParcel writes them. Adding or reordering a field
     * requires changing both methods together.
     */
    public PatternSavedState(Parcel parcel) {
        super(parcel);
        this.serializedPattern = parcel.readString();
        this.displayMode = parcel.readInt();
        // readValue returns Object, which is cast and unboxed here. writeToParcel always writes a
        // non-null Boolean, so unboxing holds for parcels it produced.
        this.inputEnabled =
                (Boolean) parcel.readValue(PatternSavedState.class.getClassLoader());
        this.tactileFeedbackEnabled =
                (Boolean) parcel.readValue(PatternSavedState.class.getClassLoader());
        this.patternInStealthMode =
                (Boolean) parcel.readValue(PatternSavedState.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass state is written first because the Parcel constructor reads it first
        // through super(parcel).
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.serializedPattern);
        parcel.writeInt(this.displayMode);
        parcel.writeValue(Boolean.valueOf(this.inputEnabled));
        parcel.writeValue(Boolean.valueOf(this.tactileFeedbackEnabled));
        parcel.writeValue(Boolean.valueOf(this.patternInStealthMode));
    }

    /**
     * Used when saving: state is the superclass's saved state, and the other values are stored as
     * given.
     */
    public PatternSavedState(
            Parcelable state,
            String serializedPattern,
            int displayMode,
            boolean inputEnabled,
            boolean tactileFeedbackEnabled,
            boolean patternInStealthMode) {
        super(state);
        this.serializedPattern = serializedPattern;
        this.displayMode = displayMode;
        this.inputEnabled = inputEnabled;
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
        this.patternInStealthMode = patternInStealthMode;
    }
}
