/*
 * Three strings written as fields 2, 3 and 4 of one object, with field 1 never written.
 * MultiParcelCreator reads them back under type 15, matching each field by its id.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class TripleStringRecord implements Parcelable {
    public static final Parcelable.Creator<TripleStringRecord> CREATOR = new MultiParcelCreator(15);

    public final String firstString;
    public final String secondString;
    public final String thirdString;

    public TripleStringRecord(String firstString, String secondString, String thirdString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        // Each string takes a long header. A null string is skipped whole, header included, so the
        // reader sees that field as absent and leaves that member null.
        ParcelWriterUtil.writeString(dest, 2, firstString);
        ParcelWriterUtil.writeString(dest, 3, secondString);
        ParcelWriterUtil.writeString(dest, 4, thirdString);
        ParcelWriterUtil.finish(dest, start);
    }
}
