/*
 * Deserialising drops all fields by jumping to the object end; serialising writes none.
 */
package records;

import android.os.Parcelable;

/** A nested record whose fields this code never reads. */
public final class SignatureRecord extends EmptyRecord {
    public static final Parcelable.Creator<SignatureRecord> CREATOR = creator(SignatureRecord::new, SignatureRecord[]::new);
}
