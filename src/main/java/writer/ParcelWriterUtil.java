/*
 * Every record's writeToParcel calls these helpers. beginObject opens an object, each write adds a
 * field's header and body, and finish fills in the object's size. Long-header fields reuse the
 * same begin and finish, so objects and fields nest the same way.
 */
package writer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes the headed fields that reader.ParcelReaderUtil reads. Fixed-size fields take the short
 * header, the size in its high 16 bits; the others take the long header, whose size follows as an
 * int and is filled in after the body. A null value is left out, so that it reads back as absent.
 */
public final class ParcelWriterUtil {
    private ParcelWriterUtil() {
    }

    /** Starts an object; pass the position returned to finish once its fields are written. */
    public static int beginObject(Parcel dest) {
        return begin(dest, 0);
    }

    /**
     * Patches the size slot four bytes before start with the body length, then moves back to the
     * end. For example, beginObject at position 0 puts the header at 0 and the zero slot at 4 and
     * returns 8; one int field ends the body at 16, so 8 is written at 4.
     */
    public static void finish(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeBoolean(Parcel dest, int id, boolean value) {
        writeInt(dest, id, value ? 1 : 0);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        // Short header: size 4 in the high 16 bits and the id in the low ones, so id 1 gives
        // 0x00040001.
        dest.writeInt(4 << 16 | id);
        dest.writeInt(value);
    }

    public static void writeLong(Parcel dest, int id, long value) {
        dest.writeInt(8 << 16 | id);
        dest.writeLong(value);
    }

    public static void writeInteger(Parcel dest, int id, Integer value) {
        if (value != null) {
            writeInt(dest, id, value);
        }
    }

    public static void writeDouble(Parcel dest, int id, Double value) {
        if (value != null) {
            dest.writeInt(8 << 16 | id);
            dest.writeDouble(value);
        }
    }

    public static void writeString(Parcel dest, int id, String value) {
        writeBody(dest, id, value, Parcel::writeString);
    }

    public static void writeByteArray(Parcel dest, int id, byte[] value) {
        writeBody(dest, id, value, Parcel::writeByteArray);
    }

    /** A count, then each array, as branch 10 of MultiParcelCreator reads it. */
    public static void writeByteArrays(Parcel dest, int id, byte[][] value) {
        writeBody(dest, id, value, (body, arrays) -> {
            body.writeInt(arrays.length);
            for (byte[] array : arrays) {
                body.writeByteArray(array);
            }
        });
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        writeBody(dest, id, value, (body, parcelable) -> parcelable.writeToParcel(body, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel dest, int id, List<T> value, int flags) {
        writeBody(dest, id, value, (body, list) -> body.writeTypedList(list, flags));
    }

    private static int begin(Parcel dest, int id) {
        // All ones in the high half marks a long header. The zero is a slot that finish
        // overwrites, and the returned position is where the body starts.
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static <T> void writeBody(Parcel dest, int id, T value, BiConsumer<Parcel, T> write) {
        // For null, nothing is written at all, not even a header.
        if (value != null) {
            int start = begin(dest, id);
            write.accept(dest, value);
            finish(dest, start);
        }
    }
}
