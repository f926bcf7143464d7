/*
 * Base for string-backed values: subclasses check their input with isEmpty in fromString, and
 * writeToParcel writes value as a bare string with no field header.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

/** A value kept as the string that it was parsed from, and written as that string. */
abstract class CodedString implements Parcelable {
    public final String value;

    CodedString(String value) {
        this.value = value;
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
