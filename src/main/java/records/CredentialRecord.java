/*
 * Writes a byte array and three strings as fields 2 to 5 of one object, in that order, between
 * beginObject and finish. The array is kept by reference, so later changes by its owner reach the
 * parcel. CREATOR is a MultiParcelCreator built with 17.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class CredentialRecord implements Parcelable {
    public static final Parcelable.Creator<CredentialRecord> CREATOR = new MultiParcelCreator(17);

    public final byte[] bytes;
    public final String firstString;
    public final String secondString;
    public final String thirdString;

    public CredentialRecord(byte[] bytes, String firstString, String secondString, String thirdString) {
        this.bytes = bytes;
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
        // Ids start at 2; field 1 is never written.
        ParcelWriterUtil.writeByteArray(dest, 2, bytes);
        ParcelWriterUtil.writeString(dest, 3, firstString);
        ParcelWriterUtil.writeString(dest, 4, secondString);
        ParcelWriterUtil.writeString(dest, 5, thirdString);
        ParcelWriterUtil.finish(dest, start);
    }
}
