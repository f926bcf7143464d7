/*
 * Via EmptyRecord.creator, reading jumps past its object and keeps none of its content.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class ContentRecord extends EmptyRecord {
    public static final Parcelable.Creator<ContentRecord> CREATOR = creator(ContentRecord::new, ContentRecord[]::new);
}
