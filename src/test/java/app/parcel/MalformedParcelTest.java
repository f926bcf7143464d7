/*
 * Feeds hand-built parcels to record creators and checks which inputs read as absent and which
 * throw BadParcelableException. The object helper writes a short object header followed by raw
 * ints. read requires the creator to consume the whole parcel, so a reader that stops early or
 * runs over also fails.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import records.CompositeRecord;
import records.FlagOnlyRecord;
import records.LongPayload;
import records.NestedBytesPayload;
import records.StringPayload;
import records.TripleMeasure;

/** Hand-built parcels: absent and empty fields, wrong sizes and overruns. */
@RunWith(RobolectricTestRunner.class)
public class MalformedParcelTest {
    /** An object whose header declares its size, followed by the given ints. */
    private static Parcel object(int size, int... ints) {
        Parcel parcel = Parcel.obtain();
        // A short header with id 0; the ints that follow must add up to size bytes.
        parcel.writeInt(size << 16);
        for (int value : ints) {
            parcel.writeInt(value);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    private static <T> T read(Parcelable.Creator<T> creator, Parcel parcel) {
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return read;
    }

    @Test
    public void absentAndEmptyFieldsReadAsNull() {
        assertFalse(read(FlagOnlyRecord.CREATOR, object(0)).value);
        assertEquals(0, read(LongPayload.CREATOR, object(0)).value);
        assertNull(read(StringPayload.CREATOR, object(0)).str);
        // Field 1 of size 0, short and long header.
        assertNull(read(NestedBytesPayload.CREATOR, object(4, 1)).arrays);
        // A long header for field 1 whose size slot is 0.
        assertNull(read(StringPayload.CREATOR, object(8, 0xFFFF0001, 0)).str);
        // Three ints with nothing in their high half: short headers of size 0 for fields 6, 9 and
        // 2, each leaving its member null.
        CompositeRecord composite = read(CompositeRecord.CREATOR, object(12, 6, 9, 2));
        assertNull(composite.d);
        assertNull(composite.num);
        assertNull(composite.tripleStringRecord);
    }

    @Test
    public void fieldOfTheWrongSizeThrows() {
        // Object size 12 covers the 8-byte field header and body, but field 1 declares 8 bytes
        // where a boolean takes 4.
        assertThrows(BadParcelableException.class, () -> read(FlagOnlyRecord.CREATOR, object(12, 8 << 16 | 1, 1, 0)));
        // A long field declared with only 4 bytes.
        assertThrows(BadParcelableException.class, () -> read(LongPayload.CREATOR, object(8, 4 << 16 | 1, 1)));
        assertThrows(BadParcelableException.class, () -> read(TripleMeasure.CREATOR, object(12, 8 << 16 | 2, 1, 0)));
        assertThrows(BadParcelableException.class, () -> read(CompositeRecord.CREATOR, object(8, 4 << 16 | 6, 1)));
    }

    @Test
    public void fieldsRunningPastTheirObjectThrow() {
        // The object declares 4 bytes, but its field 1 takes 8.
        assertThrows(BadParcelableException.class, () -> read(FlagOnlyRecord.CREATOR, object(4, 4 << 16 | 1, 1)));
        // An unknown field whose size runs past the end.
        assertThrows(BadParcelableException.class, () -> read(LongPayload.CREATOR, object(8, 8 << 16 | 2, 0, 0)));
    }

}
