/*
 * BooleanRecord subclass whose CREATOR is a MultiParcelCreator built with 4; it writes value as
 * field 1.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class BooleanPayload extends BooleanRecord {
    public static final Parcelable.Creator<BooleanPayload> CREATOR = new MultiParcelCreator(4);

    public BooleanPayload(boolean value) {
        super(value);
    }
}
