/*
 * StringRecord subclass adding only a constructor and a CREATOR built from MultiParcelCreator with
 * 8.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class StringPayload extends StringRecord {
    public static final Parcelable.Creator<StringPayload> CREATOR = new MultiParcelCreator(8);

    public StringPayload(String str) {
        super(str);
    }
}
