/*
 * Writes one long as field 1 of one object between beginObject and finish. CREATOR is a
 * MultiParcelCreator built with 5.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class LongPayload implements Parcelable {
    public static final Parcelable.Creator<LongPayload> CREATOR = new MultiParcelCreator(5);

    public final long value;

    public LongPayload(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        // A reader using ParcelReaderUtil.readLong requires this field's size to be exactly 8.
        ParcelWriterUtil.writeLong(dest, 1, value);
        ParcelWriterUtil.finish(dest, start);
    }
}
