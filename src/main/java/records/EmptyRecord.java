/*
 * Shared base and creator factory for nested records whose content is dropped: subclasses pass
 * their constructor and array references to creator.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import reader.ParcelReaderUtil;
import writer.ParcelWriterUtil;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * A nested record with no fields of its own: it is written as an empty object, and read by
 * skipping every field of its object.
 */
abstract class EmptyRecord implements Parcelable {
    static <T> Parcelable.Creator<T> creator(Supplier<T> create, IntFunction<T[]> newArray) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                // readEnd consumes the object header and returns its end. Jumping there skips
                // every field, so the parcel is left at the next value.
                source.setDataPosition(ParcelReaderUtil.readEnd(source));
                return create.get();
            }

            @Override
            public T[] newArray(int size) {
                return newArray.apply(size);
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written between begin and finish, so the object holds no fields.
        ParcelWriterUtil.finish(dest, ParcelWriterUtil.beginObject(dest));
    }
}
