/*
 * Its creator reads only the object header, then jumps past every field.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class ItemRecord extends EmptyRecord {
    public static final Parcelable.Creator<ItemRecord> CREATOR = creator(ItemRecord::new, ItemRecord[]::new);
}
