/*
 * Only fromString builds one, as the constructor is private. Null or empty input throws
 * HandleParseException, so null yields the message No handle in "null", while a blank " " passes.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A handle, kept as the string that it was parsed from. */
public final class EncodedHandle extends CodedString {
    public static final Parcelable.Creator<EncodedHandle> CREATOR = new MultiParcelCreator(20);

    private EncodedHandle(String value) {
        super(value);
    }

    public static EncodedHandle fromString(String value) throws HandleParseException {
        if (isEmpty(value)) {
            throw new HandleParseException("No handle in \"" + value + "\"");
        }
        return new EncodedHandle(value);
    }
}
