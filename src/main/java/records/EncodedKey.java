/*
 * Construction goes only through fromString. isEmpty rejects null and "" with KeyParseException,
 * so null gives No key in "null", yet whitespace such as " " is accepted unchanged.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A key, kept as the string that it was parsed from. */
public final class EncodedKey extends CodedString {
    public static final Parcelable.Creator<EncodedKey> CREATOR = new MultiParcelCreator(18);

    private EncodedKey(String value) {
        super(value);
    }

    public static EncodedKey fromString(String value) throws KeyParseException {
        if (isEmpty(value)) {
            throw new KeyParseException("No key in \"" + value + "\"");
        }
        return new EncodedKey(value);
    }
}
