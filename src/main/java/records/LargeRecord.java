/*
 * Writes twelve nested payload records as fields 2 to 13 of one object, in declaration order. Each
 * goes through writeParcelable with the caller's flags, and there is no field 1. The constructor
 * keeps every reference as given and checks none of them. CREATOR is a MultiParcelCreator built
 * with 28.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class LargeRecord implements Parcelable {
    public static final Parcelable.Creator<LargeRecord> CREATOR = new MultiParcelCreator(28);

    public final SlotRecord slotRecord;
    public final SignatureRecord signatureRecord;
    public final FlagRecord flagRecord;
    public final BooleanPayload booleanPayload;
    public final LongPayload longPayload;
    public final FlagPayload flagPayload;
    public final MetaRecord metaRecord;
    public final StringPayload stringPayload;
    public final ToggleFlagPayload toggleFlagPayload;
    public final NestedBytesPayload nestedBytesPayload;
    public final SingleStringPayload singleStringPayload;
    public final BytesTriplePayload bytesTriplePayload;

    public LargeRecord(SlotRecord slotRecord, SignatureRecord signatureRecord, FlagRecord flagRecord, BooleanPayload booleanPayload, LongPayload longPayload, FlagPayload flagPayload, MetaRecord metaRecord, StringPayload stringPayload, ToggleFlagPayload toggleFlagPayload, NestedBytesPayload nestedBytesPayload, SingleStringPayload singleStringPayload, BytesTriplePayload bytesTriplePayload) {
        this.slotRecord = slotRecord;
        this.signatureRecord = signatureRecord;
        this.flagRecord = flagRecord;
        this.booleanPayload = booleanPayload;
        this.longPayload = longPayload;
        this.flagPayload = flagPayload;
        this.metaRecord = metaRecord;
        this.stringPayload = stringPayload;
        this.toggleFlagPayload = toggleFlagPayload;
        this.nestedBytesPayload = nestedBytesPayload;
        this.singleStringPayload = singleStringPayload;
        this.bytesTriplePayload = bytesTriplePayload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finish below takes this start after all twelve fields are written.
        int start = ParcelWriterUtil.beginObject(dest);
        // SlotRecord, SignatureRecord and MetaRecord are EmptyRecord subclasses: they are written
        // empty and skipped whole when read.
        ParcelWriterUtil.writeParcelable(dest, 2, slotRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 3, signatureRecord, flags);
        // FlagRecord, BooleanPayload and FlagPayload each write a single boolean as their field 1,
        // but each is built with its own creator argument.
        ParcelWriterUtil.writeParcelable(dest, 4, flagRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 5, booleanPayload, flags);
        // LongPayload holds one long, and ParcelReaderUtil.readLong accepts such a field only at
        // exactly 8 bytes.
        ParcelWriterUtil.writeParcelable(dest, 6, longPayload, flags);
        ParcelWriterUtil.writeParcelable(dest, 7, flagPayload, flags);
        ParcelWriterUtil.writeParcelable(dest, 8, metaRecord, flags);
        // StringPayload and SingleStringPayload both extend StringRecord and differ only in their
        // creator argument.
        ParcelWriterUtil.writeParcelable(dest, 9, stringPayload, flags);
        ParcelWriterUtil.writeParcelable(dest, 10, toggleFlagPayload, flags);
        ParcelWriterUtil.writeParcelable(dest, 11, nestedBytesPayload, flags);
        ParcelWriterUtil.writeParcelable(dest, 12, singleStringPayload, flags);
        // Comes last, at id 13; its own object holds three arrays and a count.
        ParcelWriterUtil.writeParcelable(dest, 13, bytesTriplePayload, flags);
        ParcelWriterUtil.finish(dest, start);
    }
}
