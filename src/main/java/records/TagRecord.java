/*
 * A record with no fields of its own; its CREATOR is built from its no-argument constructor and
 * its array constructor.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class TagRecord extends EmptyRecord {
    public static final Parcelable.Creator<TagRecord> CREATOR = creator(TagRecord::new, TagRecord[]::new);
}
