package app.lockscreen;

import util.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Write order in writeToParcel must match the read order in the Parcel constructor: string, int,
 * then three Booleans.
 */
public final class PatternSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PatternSavedState> CREATOR =
            new ParcelCreatorFactory(28);

    public final String text;
    public final int count;
    public final boolean vibrate;
    public final boolean hidden;
    public final boolean locked;

    public PatternSavedState(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.count = parcel.readInt();
        // The Booleans are written with writeValue, so they are read back with readValue and this
        // class's loader.
        this.vibrate =
                (Boolean) parcel.readValue(PatternSavedState.class.getClassLoader());
        this.hidden =
                (Boolean) parcel.readValue(PatternSavedState.class.getClassLoader());
        this.locked =
                (Boolean) parcel.readValue(PatternSavedState.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
        parcel.writeValue(Boolean.valueOf(this.vibrate));
        parcel.writeValue(Boolean.valueOf(this.hidden));
        parcel.writeValue(Boolean.valueOf(this.locked));
    }

    /**
     * Arguments map to fields by position, not by name: serializedPattern to text, displayMode to
     * count, inputEnabled to vibrate, tactileFeedbackEnabled to hidden, patternInStealthMode to
     * locked.
     */
    public PatternSavedState(
            Parcelable state,
            String serializedPattern,
            int displayMode,
            boolean inputEnabled,
            boolean tactileFeedbackEnabled,
            boolean patternInStealthMode) {
        super(state);
        this.text = serializedPattern;
        this.count = displayMode;
        this.vibrate = inputEnabled;
        this.hidden = tactileFeedbackEnabled;
        this.locked = patternInStealthMode;
    }
}
