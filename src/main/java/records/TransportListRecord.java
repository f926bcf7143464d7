/*
 * Holds a string, a byte array and a list of Transport values, written as fields 2, 3 and 4 of one
 * headed object. The shared MultiParcelCreator reads it back under type 13. A null member is left
 * out of the parcel, and field 1 is never written.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

import java.util.ArrayList;

public final class TransportListRecord implements Parcelable {
    public static final Parcelable.Creator<TransportListRecord> CREATOR = new MultiParcelCreator(13);

    public final String str;
    public final byte[] bytes;
    public final ArrayList<Transport> transports;

    public TransportListRecord(String str, byte[] bytes, ArrayList<Transport> transports) {
        this.str = str;
        this.bytes = bytes;
        this.transports = transports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeString(dest, 2, str);
        ParcelWriterUtil.writeByteArray(dest, 3, bytes);
        // The list goes through Parcel.writeTypedList inside a long-header field, so each
        // Transport writes itself with its own writeToParcel.
        ParcelWriterUtil.writeTypedList(dest, 4, transports, flags);
        ParcelWriterUtil.finish(dest, start);
    }
}
