/*
 * Writes an array of byte arrays as field 1 of one object. CREATOR is a MultiParcelCreator built
 * with 10.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class NestedBytesPayload implements Parcelable {
    public static final Parcelable.Creator<NestedBytesPayload> CREATOR = new MultiParcelCreator(10);

    /**
     * Stored by reference, so neither the outer array nor the inner ones are copied before
     * writing.
     */
    public final byte[][] arrays;

    public NestedBytesPayload(byte[][] arrays) {
        this.arrays = arrays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeByteArrays(dest, 1, arrays);
        ParcelWriterUtil.finish(dest, start);
    }
}
