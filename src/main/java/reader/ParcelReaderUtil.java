/*
 * Parses the body of a headed field after the caller has read the header int and passed it in.
 * Every reader first resolves the size through readSize, which also consumes the extra size int
 * when there is one, so the parcel then sits at the body's first byte. Fixed-width readers demand
 * an exact size and otherwise throw BadParcelableException. Variable-width readers go through
 * readBody, which realigns the position to the end of the body.
 */
package reader;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the headed fields of MultiParcelCreator's records. A field starts with an int header:
 * the low 16 bits are the field id, the high 16 bits the size of its body in bytes, unless they
 * are all ones, in which case the size is the next int. An object starts with a header of the
 * same form whose size covers all of its fields.
 */
public final class ParcelReaderUtil {
    private ParcelReaderUtil() {
    }

    /**
     * Example: header 0x00040001 gives size 4. Header 0xFFFF0001 takes the size from the next int,
     * so the largest inline size is 0xFFFE.
     */
    public static int readSize(Parcel source, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : header >>> 16;
    }

    public static void skipField(Parcel source, int header) {
        int size = readSize(source, header);
        source.setDataPosition(source.dataPosition() + size);
    }

    /**
     * Reads the object header itself. Example: a header 0x000C0000 at position 100 leaves the
     * parcel at 104 and returns 116.
     */
    public static int readEnd(Parcel source) {
        int size = readSize(source, source.readInt());
        return source.dataPosition() + size;
    }

    public static void checkEnd(Parcel source, int end) {
        if (source.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", read up to " + source.dataPosition());
        }
    }

    public static void checkFieldSize(Parcel source, int header, int n) {
        checkSize(source, readSize(source, header), n);
    }

    public static void checkSize(Parcel source, int size, int n) {
        if (size != n) {
            throw new BadParcelableException("Field of size " + size + " where " + n + " is required");
        }
    }

    /**
     * Any nonzero int reads as true, but the field must still be exactly 4 bytes.
     */
    public static boolean readBoolean(Parcel source, int header) {
        return readInt(source, header) != 0;
    }

    public static int readInt(Parcel source, int header) {
        checkFieldSize(source, header, 4);
        return source.readInt();
    }

    public static long readLong(Parcel source, int header) {
        checkFieldSize(source, header, 8);
        return source.readLong();
    }

    /**
     * A size of 0 stands for null; any other size except 4 throws.
     */
    public static Integer readInteger(Parcel source, int header) {
        int size = readSize(source, header);
        if (size == 0) {
            return null;
        }
        checkSize(source, size, 4);
        return source.readInt();
    }

    public static String readString(Parcel source, int header) {
        return readBody(source, header, Parcel::readString);
    }

    public static byte[] readByteArray(Parcel source, int header) {
        return readBody(source, header, Parcel::createByteArray);
    }

    public static <T extends Parcelable> T readParcelable(Parcel source, int header, Parcelable.Creator<T> creator) {
        return readBody(source, header, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel source, int header, Parcelable.Creator<T> creator) {
        return readBody(source, header, body -> body.createTypedArrayList(creator));
    }

    // A size of 0 reads as null; otherwise the body is read and the position set to its end.
    private static <T> T readBody(Parcel source, int header, Function<Parcel, T> read) {
        int size = readSize(source, header);
        // Taken after readSize, so an extended size int is not counted as part of the body.
        int start = source.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.apply(source);
        // Jumps to the declared end whatever the reader consumed, so any bytes the reader left
        // over are skipped and the next header is found.
        source.setDataPosition(start + size);
        return value;
    }
}
