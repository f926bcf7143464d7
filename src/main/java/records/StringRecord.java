/*
 * Base for records that hold one string. writeToParcel wraps the string as field 1 inside a headed
 * object, so a null str leaves the object empty and it reads back as absent.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriterUtil;

/** A record of one string, field 1 of its object. */
abstract class StringRecord implements Parcelable {
    public final String str;

    StringRecord(String str) {
        this.str = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeString(dest, 1, str);
        ParcelWriterUtil.finish(dest, start);
    }
}
