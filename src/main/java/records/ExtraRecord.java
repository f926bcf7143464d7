/*
 * Read by skipping to its object's end; written with no fields.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class ExtraRecord extends EmptyRecord {
    public static final Parcelable.Creator<ExtraRecord> CREATOR = creator(ExtraRecord::new, ExtraRecord[]::new);
}
