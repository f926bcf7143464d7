/*
 * Writes a string and a nullable Integer as fields 2 and 3 of one object. CREATOR is a
 * MultiParcelCreator built with 14.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class StringIntRecord implements Parcelable {
    public static final Parcelable.Creator<StringIntRecord> CREATOR = new MultiParcelCreator(14);

    public final String str;
    public final Integer num;

    public StringIntRecord(String str, Integer num) {
        this.str = str;
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeString(dest, 2, str);
        // ParcelReaderUtil.readInteger reads a field of size 0 as null and otherwise requires 4
        // bytes.
        ParcelWriterUtil.writeInteger(dest, 3, num);
        ParcelWriterUtil.finish(dest, start);
    }
}
