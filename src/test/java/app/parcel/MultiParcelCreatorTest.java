/*
 * Round-trips each record kind through a Parcel and checks what the shared MultiParcelCreator
 * reads back. Most tests go through readBack, which writes with writeParcelable so the reader
 * finds the class's CREATOR. Others write by hand, with ParcelWriterUtil or raw Parcel calls, to
 * control field order, unknown fields and out-of-range values. The last test ties each type number
 * to its class: the number is that class's index in its list.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import bytes.BytesValue;
import records.AttachmentRecord;
import records.BooleanPayload;
import records.BytesTriplePayload;
import records.ComplexRecord;
import records.CompositeRecord;
import records.ContentRecord;
import records.CredentialRecord;
import records.EncodedHandle;
import records.EncodedKey;
import records.EncodedToken;
import records.EncodedType;
import records.EncodedValue;
import records.ExtendedRecord;
import records.ExtraRecord;
import records.FlagOnlyRecord;
import records.FlagPayload;
import records.FlagRecord;
import records.ItemListRecord;
import records.ItemRecord;
import records.LargeRecord;
import records.LongPayload;
import records.MetaRecord;
import records.NestedBytesPayload;
import records.PairRecord;
import records.SignatureRecord;
import records.SingleStringPayload;
import records.SlotRecord;
import records.StringCodeValue;
import records.StringIntRecord;
import records.StringPayload;
import records.TagRecord;
import records.ToggleFlagPayload;
import records.TransportListRecord;
import records.TripleMeasure;
import records.TripleStringRecord;
import state.IntParcelHolder;
import writer.ParcelWriterUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    /** Writes the record as a caller does, with writeParcelable, and reads it back. */
    @SuppressWarnings("unchecked")
    static <T extends Parcelable> T readBack(T record) {
        Parcel parcel = Parcel.obtain();
        // Writes the class name before the body, and readParcelable uses that name to find the
        // CREATOR.
        parcel.writeParcelable(record, 0);
        parcel.setDataPosition(0);
        T read = parcel.readParcelable(MultiParcelCreatorTest.class.getClassLoader(), (Class<T>) record.getClass());
        // Every byte must be consumed, so a reader that takes too little or too much fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    static byte[] bytes(String text) {
        // Uses the default charset; both sides of each comparison come through here, so the bytes
        // only need to match each other.
        return text.getBytes();
    }

    @Test
    public void savedStatesReadTheSuperStateThenTheirValue() {
        Parcel parcel = Parcel.obtain();
        // A null super state, then a byte that BooleanState reads as its flag; a nonzero byte,
        // here 2, reads as true.
        parcel.writeParcelable(null, 0);
        parcel.writeByte((byte) 2);
        parcel.writeParcelable(null, 0);
        parcel.writeInt(-7);
        parcel.setDataPosition(0);
        // Order matters: both states come from one parcel, so BooleanState must be read first.
        BooleanState flag = BooleanState.CREATOR.createFromParcel(parcel);
        IntParcelHolder number = IntParcelHolder.CREATOR.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        assertTrue(flag.value);
        assertEquals(-7, number.value);
        assertTrue(readBack(flag).value);
        assertEquals(-7, readBack(number).value);
        // value is a mutable field, and readBack writes whatever it holds at the time.
        flag.value = false;
        assertFalse(readBack(flag).value);
    }

    @Test
    public void stringCodedValuesParseAndReportFailures() {
        // Type 16 reads EncodedToken from a bare string, with no field header.
        EncodedToken token = readString(16, "token-1");
        assertEquals("token-1", readBack(token).value);

        // Cleared so that the count below sees only this test's log entries.
        ShadowLog.clear();
        // A known transport name resolves to the very same Transport constant.
        assertSame(Transport.NFC, readString(2, "nfc"));
        // An unknown name and a null string both read as null, and each logs once under ErrorLog,
        // hence the count of 2.
        assertNull(readString(2, "carrier-pigeon"));
        assertNull(readString(18, null));
        assertEquals(2, ShadowLog.getLogsForTag("ErrorLog").size());
    }

    static <T> T readString(int type, String value) {
        // A bare string, the form these type numbers read, rather than a headed object.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(value);
        parcel.setDataPosition(0);
        // A fresh creator for each call; a wrong T shows up as a ClassCastException where the
        // result is assigned.
        @SuppressWarnings("unchecked")
        T read = (T) new MultiParcelCreator(type).createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void singleValueRecordsSkipUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // Two objects back to back in one parcel: the first puts unknown field 2 ahead of field 1,
        // and the second has unknown field 9.
        int start = ParcelWriterUtil.beginObject(parcel);
        ParcelWriterUtil.writeString(parcel, 2, "skipped");
        ParcelWriterUtil.writeBoolean(parcel, 1, true);
        ParcelWriterUtil.finish(parcel, start);
        start = ParcelWriterUtil.beginObject(parcel);
        ParcelWriterUtil.writeLong(parcel, 9, 5L);
        // 1L << 40 lies outside the int range, so the full 64 bits must come back.
        ParcelWriterUtil.writeLong(parcel, 1, 1L << 40);
        ParcelWriterUtil.finish(parcel, start);
        parcel.setDataPosition(0);
        // Reading consumes the first object and leaves the position at the second.
        assertTrue(FlagOnlyRecord.CREATOR.createFromParcel(parcel).value);
        assertEquals(1L << 40, LongPayload.CREATOR.createFromParcel(parcel).value);
        parcel.recycle();

        assertEquals("text", readBack(new StringPayload("text")).str);
    }

    @Test
    public void flatRecordsReadBack() {
        // The null second member is left out and reads back as null; the count is an ordinary
        // field.
        BytesTriplePayload triple = readBack(new BytesTriplePayload(
                BytesValue.copyOf(bytes("one"), 3), null, BytesValue.copyOf(bytes("three"), 5), 4));
        assertArrayEquals(bytes("one"), triple.first.toByteArray());
        assertNull(triple.second);
        assertArrayEquals(bytes("three"), triple.third.toByteArray());
        assertEquals(4, triple.count);

        // A null inner array survives, because the count-then-arrays body writes each entry with
        // writeByteArray.
        byte[][] arrays = readBack(new NestedBytesPayload(new byte[][] {bytes("a"), null, bytes("bc")})).arrays;
        assertArrayEquals(new byte[][] {bytes("a"), null, bytes("bc")}, arrays);

        // Field 1 is absent here; fields 2 to 4 come back, with the list in its order.
        TransportListRecord transports = readBack(new TransportListRecord("id", bytes("key"),
                new ArrayList<>(Arrays.asList(Transport.USB, Transport.INTERNAL))));
        assertEquals("id", transports.str);
        assertArrayEquals(bytes("key"), transports.bytes);
        assertEquals(Arrays.asList(Transport.USB, Transport.INTERNAL), transports.transports);

        // A null middle string reads back as null while the strings around it keep their places.
        CredentialRecord credential = readBack(new CredentialRecord(bytes("raw"), "a", null, "c"));
        assertArrayEquals(bytes("raw"), credential.bytes);
        assertEquals("a", credential.firstString);
        assertNull(credential.secondString);
        assertEquals("c", credential.thirdString);

        Parcel parcel = Parcel.obtain();
        // Fields written in reverse order still land by id, and the 70000 and 40000 given to the
        // shorts test narrowing.
        int start = ParcelWriterUtil.beginObject(parcel);
        ParcelWriterUtil.writeInt(parcel, 3, 40000);
        ParcelWriterUtil.writeInt(parcel, 2, 70000);
        ParcelWriterUtil.writeInt(parcel, 1, 70000);
        ParcelWriterUtil.finish(parcel, start);
        parcel.setDataPosition(0);
        TripleMeasure measure = TripleMeasure.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(70000, measure.first);
        // 70000 - 65536 = 4464 and 40000 - 65536 = -25536: only the low 16 bits survive in a
        // short.
        assertEquals(4464, measure.second);
        assertEquals(-25536, measure.third);
    }

    @Test
    public void nestedRecordsReadBack() {
        // Mixes nested objects, a typed list, boxed numbers and null members; every null member
        // comes back null.
        CompositeRecord composite = readBack(new CompositeRecord(
                new TripleStringRecord("x", null, "z"), null, null,
                new ArrayList<>(Arrays.asList(new StringIntRecord("n", 3), new StringIntRecord(null, null))),
                2.5, null, null, 0, new PairRecord("p", "q"), "first", null, "second", null));
        assertEquals("x", composite.tripleStringRecord.firstString);
        assertNull(composite.tripleStringRecord.secondString);
        assertEquals("z", composite.tripleStringRecord.thirdString);
        assertEquals(2, composite.stringIntRecords.size());
        assertEquals("n", composite.stringIntRecords.get(0).str);
        assertEquals(Integer.valueOf(3), composite.stringIntRecords.get(0).num);
        // A StringIntRecord with a null Integer keeps it null rather than 0.
        assertNull(composite.stringIntRecords.get(1).num);
        assertEquals(Double.valueOf(2.5), composite.d);
        // A boxed 0 is not null, so it is written and reads back as 0, not as absent.
        assertEquals(Integer.valueOf(0), composite.num);
        assertEquals("q", composite.pairRecord.secondString);
        assertEquals("first", composite.firstString);
        assertEquals("second", composite.secondString);
        assertNull(composite.credentialRecord);
        assertNull(composite.largeRecord);

        // One of each nested payload; the three empty records are only checked for presence.
        LargeRecord large = readBack(new LargeRecord(new SlotRecord(), new SignatureRecord(), new FlagRecord(true),
                new BooleanPayload(true), new LongPayload(-1), new FlagPayload(true), new MetaRecord(),
                new StringPayload("s"), new ToggleFlagPayload(true), new NestedBytesPayload(new byte[0][]),
                new SingleStringPayload("one"), new BytesTriplePayload(null, null, null, 9)));
        assertTrue(large.slotRecord != null && large.signatureRecord != null && large.metaRecord != null);
        assertTrue(large.flagRecord.value && large.booleanPayload.value && large.flagPayload.value
                && large.toggleFlagPayload.value);
        assertEquals(-1, large.longPayload.value);
        assertEquals("s", large.stringPayload.str);
        // An empty array is written with a count of 0 and reads back empty, not null.
        assertEquals(0, large.nestedBytesPayload.arrays.length);
        assertEquals("one", large.singleStringPayload.str);
        // With all three byte fields null, the count field is still written.
        assertEquals(9, large.bytesTriplePayload.count);

        // Three levels deep: a TripleMeasure inside ItemListRecord, inside ComplexRecord, inside
        // ExtendedRecord.
        ExtendedRecord extended = readBack(new ExtendedRecord("a", "b", bytes("c"), new ItemRecord(),
                new AttachmentRecord(), new ExtraRecord(), new ComplexRecord(
                        new ItemListRecord(new ArrayList<>(Arrays.asList(new TripleMeasure(1, (short) 2, (short) -3)))),
                        new TagRecord(), new FlagOnlyRecord(true), new ContentRecord(), "inner"), "d"));
        assertEquals("a", extended.firstString);
        assertEquals("b", extended.secondString);
        assertArrayEquals(bytes("c"), extended.bytes);
        assertTrue(extended.itemRecord != null && extended.attachmentRecord != null && extended.extraRecord != null);
        assertEquals("d", extended.thirdString);
        ComplexRecord complex = extended.complexRecord;
        TripleMeasure measure = complex.itemListRecord.measures.get(0);
        assertEquals(1, measure.first);
        assertEquals(2, measure.second);
        // A negative short round-trips through the int field unchanged.
        assertEquals(-3, measure.third);
        assertTrue(complex.tagRecord != null && complex.contentRecord != null && complex.flagOnlyRecord.value);
        assertEquals("inner", complex.str);
    }

    @Test
    public void newArrayAllocatesTheClassThatEachTypeReads() {
        List<Class<?>> classes = Arrays.asList(BooleanState.class, IntParcelHolder.class, Transport.class,
                StringCodeValue.class, BooleanPayload.class, LongPayload.class, FlagPayload.class,
                ToggleFlagPayload.class, StringPayload.class, BytesTriplePayload.class, NestedBytesPayload.class,
                CompositeRecord.class, ExtendedRecord.class, TransportListRecord.class, StringIntRecord.class,
                TripleStringRecord.class, EncodedToken.class, CredentialRecord.class, EncodedKey.class,
                SingleStringPayload.class, EncodedHandle.class, PairRecord.class, EncodedValue.class,
                FlagRecord.class, EncodedType.class, ItemListRecord.class, TripleMeasure.class,
                ComplexRecord.class, LargeRecord.class);
        // The type number is the index in classes, so this list must follow the creator's
        // numbering.
        for (int type = 0; type < classes.size(); type++) {
            Object[] array = new MultiParcelCreator(type).newArray(2);
            assertEquals(2, array.length);
            assertSame(classes.get(type), array.getClass().getComponentType());
        }
        // Type -1 allocates FlagOnlyRecord arrays, the same as FlagOnlyRecord's own CREATOR.
        assertSame(FlagOnlyRecord[].class, new MultiParcelCreator(-1).newArray(0).getClass());
        assertSame(FlagOnlyRecord[].class, FlagOnlyRecord.CREATOR.newArray(0).getClass());
    }
}
