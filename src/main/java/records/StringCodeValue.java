/*
 * Built only by fromString. A null or empty string throws CodeParseException, null producing No
 * code in "null", and every nonempty string, even " ", is stored untouched.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A code, kept as the string that it was parsed from. */
public final class StringCodeValue extends CodedString {
    public static final Parcelable.Creator<StringCodeValue> CREATOR = new MultiParcelCreator(3);

    private StringCodeValue(String value) {
        super(value);
    }

    public static StringCodeValue fromString(String value) throws CodeParseException {
        if (isEmpty(value)) {
            throw new CodeParseException("No code in \"" + value + "\"");
        }
        return new StringCodeValue(value);
    }
}
