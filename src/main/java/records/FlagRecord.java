/*
 * BooleanRecord subclass whose CREATOR is a MultiParcelCreator built with 23; it writes value
 * under id 1.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class FlagRecord extends BooleanRecord {
    public static final Parcelable.Creator<FlagRecord> CREATOR = new MultiParcelCreator(23);

    public FlagRecord(boolean value) {
        super(value);
    }
}
