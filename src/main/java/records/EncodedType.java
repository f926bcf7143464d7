/*
 * The private constructor leaves fromString as the only entry. It throws TypeParseException for
 * null or "", so null reads No type in "null", and it keeps any other string verbatim.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A type, kept as the string that it was parsed from. */
public final class EncodedType extends CodedString {
    public static final Parcelable.Creator<EncodedType> CREATOR = new MultiParcelCreator(24);

    private EncodedType(String value) {
        super(value);
    }

    public static EncodedType fromString(String value) throws TypeParseException {
        if (isEmpty(value)) {
            throw new TypeParseException("No type in \"" + value + "\"");
        }
        return new EncodedType(value);
    }
}
