/*
 * Writes two strings as fields 2 and 3 of one object between beginObject and finish. CREATOR is a
 * MultiParcelCreator built with 21.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class PairRecord implements Parcelable {
    public static final Parcelable.Creator<PairRecord> CREATOR = new MultiParcelCreator(21);

    public final String firstString;
    public final String secondString;

    public PairRecord(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        // Ids begin at 2 and no field 1 is written, so the ids here run one ahead of the field
        // positions.
        ParcelWriterUtil.writeString(dest, 2, firstString);
        ParcelWriterUtil.writeString(dest, 3, secondString);
        ParcelWriterUtil.finish(dest, start);
    }
}
