/*
 * Writes four nested records and a string as fields 1 to 5 of one object, opened by beginObject
 * and closed by finish with the returned start. Each nested record goes through writeParcelable
 * with the caller's flags, so this object can contain others. CREATOR is a MultiParcelCreator
 * built with 27.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

public final class ComplexRecord implements Parcelable {
    public static final Parcelable.Creator<ComplexRecord> CREATOR = new MultiParcelCreator(27);

    public final ItemListRecord itemListRecord;
    public final TagRecord tagRecord;
    public final FlagOnlyRecord flagOnlyRecord;
    public final ContentRecord contentRecord;
    public final String str;

    public ComplexRecord(ItemListRecord itemListRecord, TagRecord tagRecord, FlagOnlyRecord flagOnlyRecord, ContentRecord contentRecord, String str) {
        this.itemListRecord = itemListRecord;
        this.tagRecord = tagRecord;
        this.flagOnlyRecord = flagOnlyRecord;
        this.contentRecord = contentRecord;
        this.str = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeParcelable(dest, 1, itemListRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 2, tagRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 3, flagOnlyRecord, flags);
        ParcelWriterUtil.writeParcelable(dest, 4, contentRecord, flags);
        ParcelWriterUtil.writeString(dest, 5, str);
        // Called after the last field and given the start that beginObject returned; the plain
        // string at id 5 is written before it.
        ParcelWriterUtil.finish(dest, start);
    }
}
