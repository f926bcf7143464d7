/*
 * Shared writer for the boolean subclasses, which differ only in their MultiParcelCreator
 * argument; finish is given the position that beginObject returned.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriterUtil;

/** A record of one boolean, field 1 of its object. */
abstract class BooleanRecord implements Parcelable {
    public final boolean value;

    BooleanRecord(boolean value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeBoolean(dest, 1, value);
        ParcelWriterUtil.finish(dest, start);
    }
}
