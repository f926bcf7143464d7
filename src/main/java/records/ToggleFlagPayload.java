/*
 * A boolean record whose CREATOR is the shared MultiParcelCreator under type 7; its writing comes
 * from BooleanRecord.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class ToggleFlagPayload extends BooleanRecord {
    public static final Parcelable.Creator<ToggleFlagPayload> CREATOR = new MultiParcelCreator(7);

    public ToggleFlagPayload(boolean value) {
        super(value);
    }
}
