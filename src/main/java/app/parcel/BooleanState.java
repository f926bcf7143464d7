/*
 * Carries one boolean through view state saving: writeToParcel lets AbsSavedState write the super
 * state first, then appends value as one byte, 1 for true and 0 for false.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A saved state holding one boolean, written as a byte after the super state. */
public class BooleanState extends AbsSavedState {
    public static final Parcelable.Creator<BooleanState> CREATOR = new MultiParcelCreator(0);

    public boolean value;

    public BooleanState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (value ? 1 : 0));
    }
}
