/*
 * BooleanRecord subclass with a CREATOR built from MultiParcelCreator with 6; value is written as
 * field 1.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class FlagPayload extends BooleanRecord {
    public static final Parcelable.Creator<FlagPayload> CREATOR = new MultiParcelCreator(6);

    public FlagPayload(boolean value) {
        super(value);
    }
}
