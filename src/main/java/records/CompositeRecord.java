/*
 * Writes thirteen values as fields 2 to 14 of one object, in declaration order. Nested records and
 * a ResultReceiver go through writeParcelable, two typed lists go through writeTypedList, and the
 * byte array, Double, Integer and strings go through their own writers. The constructor stores
 * every argument as given, so the lists and the array stay shared with the caller. CREATOR is a
 * MultiParcelCreator built with 11.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

import java.util.ArrayList;

public final class CompositeRecord implements Parcelable {
    public static final Parcelable.Creator<CompositeRecord> CREATOR = new MultiParcelCreator(11);

    public final TripleStringRecord tripleStringRecord;
    public final CredentialRecord credentialRecord;
    public final byte[] bytes;
    public final ArrayList<StringIntRecord> stringIntRecords;
    public final Double d;
    public final ArrayList<TransportListRecord> transportListRecords;
    public final ExtensionRecord extensionRecord;
    public final Integer num;
    public final PairRecord pairRecord;
    public final String firstString;
    public final LargeRecord largeRecord;
    public final String secondString;
    public final ResultReceiver resultReceiver;

    public CompositeRecord(TripleStringRecord tripleStringRecord, CredentialRecord credentialRecord, byte[] bytes, ArrayList<StringIntRecord> stringIntRecords, Double d, ArrayList<TransportListRecord> transportListRecords, ExtensionRecord extensionRecord, Integer num, PairRecord pairRecord, String firstString, LargeRecord largeRecord, String secondString, ResultReceiver resultReceiver) {
        this.tripleStringRecord = tripleStringRecord;
        this.credentialRecord = credentialRecord;
        this.bytes = bytes;
        this.stringIntRecords = stringIntRecords;
        this.d = d;
        this.transportListRecords = transportListRecords;
        this.extensionRecord = extensionRecord;
        this.num = num;
        this.pairRecord = pairRecord;
        this.firstString = firstString;
        this.largeRecord = largeRecord;
        this.secondString = secondString;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        // Numbering starts at 2; no field 1 is written for this object.
        ParcelWriterUtil.writeParcelable(dest, 2, tripleStringRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 3, credentialRecord, flags);
        // The array reference is stored uncopied, so changes the caller makes before writing show
        // up in the output.
        ParcelWriterUtil.writeByteArray(dest, 4, bytes);
        // Pairs with ParcelReaderUtil.readTypedList, which reads a body of size 0 as null.
        ParcelWriterUtil.writeTypedList(dest, 5, stringIntRecords, flags);
        // Passed boxed, so a null Double reaches writeDouble.
        ParcelWriterUtil.writeDouble(dest, 6, d);
        ParcelWriterUtil.writeTypedList(dest, 7, transportListRecords, flags);
        ParcelWriterUtil.writeParcelable(dest, 8, extensionRecord, flags);
        // On the read side, ParcelReaderUtil.readInteger maps a field of size 0 to null and
        // demands exactly 4 bytes otherwise.
        ParcelWriterUtil.writeInteger(dest, 9, num);
        ParcelWriterUtil.writeParcelable(dest, 10, pairRecord, flags);
        ParcelWriterUtil.writeString(dest, 11, firstString);
        ParcelWriterUtil.writeParcelable(dest, 12, largeRecord, flags);
        ParcelWriterUtil.writeString(dest, 13, secondString);
        // ResultReceiver is the platform Parcelable, written with the same flags as the records.
        ParcelWriterUtil.writeParcelable(dest, 14, resultReceiver, flags);
        ParcelWriterUtil.finish(dest, start);
    }
}
