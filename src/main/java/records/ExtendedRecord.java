/*
 * Writes three strings, a byte array and four nested records as fields 1 to 8 of one object, in
 * declaration order, between beginObject and finish. Nested records go through writeParcelable
 * with the caller's flags, and ComplexRecord at id 7 carries nested records of its own, so the
 * object can span several levels. ItemRecord, AttachmentRecord and ExtraRecord are EmptyRecord
 * subclasses, whose creators skip their objects when read.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class ExtendedRecord implements Parcelable {
    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new MultiParcelCreator(12);

    public final String firstString;
    public final String secondString;
    public final byte[] bytes;
    public final ItemRecord itemRecord;
    public final AttachmentRecord attachmentRecord;
    public final ExtraRecord extraRecord;
    public final ComplexRecord complexRecord;
    public final String thirdString;

    public ExtendedRecord(String firstString, String secondString, byte[] bytes, ItemRecord itemRecord, AttachmentRecord attachmentRecord, ExtraRecord extraRecord, ComplexRecord complexRecord, String thirdString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.bytes = bytes;
        this.itemRecord = itemRecord;
        this.attachmentRecord = attachmentRecord;
        this.extraRecord = extraRecord;
        this.complexRecord = complexRecord;
        this.thirdString = thirdString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeString(dest, 1, firstString);
        ParcelWriterUtil.writeString(dest, 2, secondString);
        // The array is kept by reference from the constructor, so it is written as it stands at
        // call time.
        ParcelWriterUtil.writeByteArray(dest, 3, bytes);
        ParcelWriterUtil.writeParcelable(dest, 4, itemRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 5, attachmentRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 6, extraRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 7, complexRecord, flags);
        // thirdString, id 8, is written after the nested records rather than beside the other
        // strings.
        ParcelWriterUtil.writeString(dest, 8, thirdString);
        ParcelWriterUtil.finish(dest, start);
    }
}
