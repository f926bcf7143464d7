/*
 * fromString is the sole factory. It throws EncodedNameParseException when isEmpty holds, so ""
 * gives No token in "", and otherwise wraps the string as is, blanks included.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A token, kept as the string that it was parsed from. */
public final class EncodedToken extends CodedString {
    public static final Parcelable.Creator<EncodedToken> CREATOR = new MultiParcelCreator(16);

    private EncodedToken(String value) {
        super(value);
    }

    public static EncodedToken fromString(String value) throws EncodedNameParseException {
        if (isEmpty(value)) {
            throw new EncodedNameParseException("No token in \"" + value + "\"");
        }
        return new EncodedToken(value);
    }
}
