/*
 * An int and two shorts, written as fields 1 to 3 of one object and read back by
 * MultiParcelCreator under type 26.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class TripleMeasure implements Parcelable {
    public static final Parcelable.Creator<TripleMeasure> CREATOR = new MultiParcelCreator(26);

    public final int first;
    public final short second;
    public final short third;

    public TripleMeasure(int first, short second, short third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeInt(dest, 1, first);
        // Each short is widened and written as a 4-byte int field, and reading narrows it again: a
        // hand-written 70000 in field 2 reads back as 4464.
        ParcelWriterUtil.writeInt(dest, 2, second);
        ParcelWriterUtil.writeInt(dest, 3, third);
        ParcelWriterUtil.finish(dest, start);
    }
}
