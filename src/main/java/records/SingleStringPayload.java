/*
 * StringRecord subclass that only adds a CREATOR built from MultiParcelCreator with 19 and a
 * constructor.
 */
package records;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

public final class SingleStringPayload extends StringRecord {
    public static final Parcelable.Creator<SingleStringPayload> CREATOR = new MultiParcelCreator(19);

    public SingleStringPayload(String str) {
        super(str);
    }
}
