/*
 * Writes three optional byte strings and a count as fields 1 to 4 of one object, in that order.
 * CREATOR is a MultiParcelCreator built with 9.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import bytes.BytesValue;
import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class BytesTriplePayload implements Parcelable {
    public static final Parcelable.Creator<BytesTriplePayload> CREATOR = new MultiParcelCreator(9);

    public final BytesValue first;
    public final BytesValue second;
    public final BytesValue third;
    public final int count;

    public BytesTriplePayload(BytesValue first, BytesValue second, BytesValue third, int count) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finish below must receive this start position.
        int start = ParcelWriterUtil.beginObject(dest);
        // A null BytesValue is passed on as a null array. Otherwise toByteArray supplies a copy,
        // so the stored bytes are never handed to the writer.
        ParcelWriterUtil.writeByteArray(dest, 1, first == null ? null : first.toByteArray());
        ParcelWriterUtil.writeByteArray(dest, 2, second == null ? null : second.toByteArray());
        ParcelWriterUtil.writeByteArray(dest, 3, third == null ? null : third.toByteArray());
        ParcelWriterUtil.writeInt(dest, 4, count);
        ParcelWriterUtil.finish(dest, start);
    }
}
