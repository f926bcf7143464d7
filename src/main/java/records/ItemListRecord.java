/*
 * Writes one typed list of TripleMeasure as field 1 of one object. CREATOR is a MultiParcelCreator
 * built with 25.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import writer.ParcelWriterUtil;

import java.util.ArrayList;

public final class ItemListRecord implements Parcelable {
    public static final Parcelable.Creator<ItemListRecord> CREATOR = new MultiParcelCreator(25);

    /**
     * Stored by reference, so elements added before writing are included in the output.
     */
    public final ArrayList<TripleMeasure> measures;

    public ItemListRecord(ArrayList<TripleMeasure> measures) {
        this.measures = measures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriterUtil.beginObject(dest);
        ParcelWriterUtil.writeTypedList(dest, 1, measures, flags);
        ParcelWriterUtil.finish(dest, start);
    }
}
