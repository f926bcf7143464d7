/*
 * Any content read is skipped; a written instance carries no fields.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class MetaRecord extends EmptyRecord {
    public static final Parcelable.Creator<MetaRecord> CREATOR = creator(MetaRecord::new, MetaRecord[]::new);
}
