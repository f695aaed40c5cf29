/*
 * Carries one string across a parcel; writeToParcel writes only that string, which may be null.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to a remote service. */
public final class RequestData implements Parcelable {
    public final String value;

    public RequestData(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
