/*
 * Instances come only from fromString, which throws ValueParseException when the input is null or
 * empty, so "" gives No value in "". A string of spaces is kept.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A value, kept as the string that it was parsed from. */
public final class EncodedValue extends CodedString {
    public static final Parcelable.Creator<EncodedValue> CREATOR = new MultiParcelCreator(22);

    private EncodedValue(String value) {
        super(value);
    }

    public static EncodedValue fromString(String value) throws ValueParseException {
        if (isEmpty(value)) {
            throw new ValueParseException("No value in \"" + value + "\"");
        }
        return new EncodedValue(value);
    }
}
