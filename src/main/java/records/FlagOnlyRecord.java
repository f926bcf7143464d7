/*
 * BooleanRecord subclass with a CREATOR built from MultiParcelCreator with 29; value goes out as
 * field 1.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class FlagOnlyRecord extends BooleanRecord {
    public static final Parcelable.Creator<FlagOnlyRecord> CREATOR = new MultiParcelCreator(29);

    public FlagOnlyRecord(boolean value) {
        super(value);
    }
}
