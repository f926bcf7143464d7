/*
 * An EmptyRecord subclass: read by skipping its object, written as an empty one.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class SlotRecord extends EmptyRecord {
    public static final Parcelable.Creator<SlotRecord> CREATOR = creator(SlotRecord::new, SlotRecord[]::new);
}
