/*
 * Writes an empty object; its creator discards whatever object it is read from.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class ExtensionRecord extends EmptyRecord {
    public static final Parcelable.Creator<ExtensionRecord> CREATOR = creator(ExtensionRecord::new, ExtensionRecord[]::new);
}
