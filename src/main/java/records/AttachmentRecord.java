/*
 * Reading skips its whole object and returns a new instance; writing emits an empty object.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class AttachmentRecord extends EmptyRecord {
    public static final Parcelable.Creator<AttachmentRecord> CREATOR = creator(AttachmentRecord::new, AttachmentRecord[]::new);
}
