/*
 * A saved state holding one mutable int, which MultiParcelCreator reads back under type 1.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.MultiParcelCreator;

/** A saved state holding one int, written after the super state. */
public class IntParcelHolder extends AbsSavedState {
    public static final Parcelable.Creator<IntParcelHolder> CREATOR = new MultiParcelCreator(1);

    public int value;

    public IntParcelHolder(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super state must be written first, because the reader takes it before the int.
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
