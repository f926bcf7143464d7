/*
 * Decodes parcel data into one of twenty-nine record and value types, picked by the type code
 * passed at construction, and allocates arrays of that same type. Codes 0 to 28 are listed, and
 * every other code falls to FlagOnlyRecord. createFromParcel uses three patterns. Cases 0 and 1
 * build a holder from the parcel and then read one primitive. Seven cases read a bare string and
 * parse it, logging and returning null when parsing fails. The rest walk a framed record: they get
 * an end position, loop over int headers whose low 16 bits pick a field, hand unknown ids to
 * skipField, and call checkEnd before building the object. newArray mirrors the same code-to-class
 * mapping, so both switches must change together.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;

import bytes.BytesValue;
import logging.ErrorLog;
import reader.ParcelReaderUtil;
import records.AttachmentRecord;
import records.BooleanPayload;
import records.BytesTriplePayload;
import records.CodeParseException;
import records.CompositeRecord;
import records.ComplexRecord;
import records.ContentRecord;
import records.CredentialRecord;
import records.EncodedHandle;
import records.EncodedKey;
import records.EncodedNameParseException;
import records.EncodedToken;
import records.EncodedType;
import records.EncodedValue;
import records.ExtendedRecord;
import records.ExtensionRecord;
import records.ExtraRecord;
import records.FlagOnlyRecord;
import records.FlagPayload;
import records.FlagRecord;
import records.HandleParseException;
import records.ItemListRecord;
import records.ItemRecord;
import records.KeyParseException;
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
import records.TypeParseException;
import records.ValueParseException;
import state.IntParcelHolder;

import java.util.ArrayList;

/**
 * A single class serves many parcelable types. Each instance handles only the type chosen by its
 * code, and it returns untyped Object values, so callers cast to the class that matches that code.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * The code is stored without a range check. An unlisted value, such as 29 or -1, is not
     * rejected; it is handled by the default branch of both switches.
     */
    public MultiParcelCreator(int type) {
        this.type = type;
    }

    // The low 16 bits of each field header hold the field id.
    @Override
    public final Object createFromParcel(Parcel source) {
        // Each case reads a different layout. The mapping from code to class must stay identical
        // to newArray, or arrays would be allocated with an element type that differs from the
        // objects produced.
        switch (this.type) {
            case 0: {
                // The holder's constructor gets the parcel before the flag byte is read. The byte
                // taken next is therefore whatever follows anything that constructor consumed, and
                // any nonzero byte, such as 2, reads as true.
                BooleanState result = new BooleanState(source);
                result.value = source.readByte() != 0;
                return result;
            }
            case 1: {
                // Same order as case 0: the constructor runs on the parcel first, and only then is
                // one int read into the holder's value.
                IntParcelHolder result = new IntParcelHolder(source);
                result.value = source.readInt();
                return result;
            }
            case 2: {
                Transport result = null;
                // This type is stored as a bare string, with no field header, size or end position
                // around it.
                String readString = source.readString();
                try {
                    // If the string names no supported transport, the exception is logged and the
                    // case returns null, so callers must accept a null result for this code.
                    result = Transport.fromString(readString);
                } catch (Transport.UnsupportedTransportException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 3: {
                StringCodeValue result = null;
                String readString = source.readString();
                try {
                    // As in case 2, a parse failure is reported to ErrorLog and leaves the result
                    // null instead of propagating the checked exception.
                    result = StringCodeValue.fromString(readString);
                } catch (CodeParseException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 4: {
                boolean value = false;
                // readEnd supplies the position at which this record stops. The loop below keeps
                // reading headers while the parcel position is still below it.
                int end = ParcelReaderUtil.readEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Casting to char keeps only the low 16 bits, so a header of 0x00080001
                    // selects field 1. Any other id goes to skipField with the full header, not
                    // just the id.
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        // If field 1 appears more than once, the last value read wins. If it never
                        // appears, the payload is built with false.
                        value = ParcelReaderUtil.readBoolean(source, header);
                    }
                }
                // checkEnd runs only after the loop exits, with the same end value, so it sees the
                // position reached after the last field.
                ParcelReaderUtil.checkEnd(source, end);
                return new BooleanPayload(value);
            }
            case 5: {
                // Same framing as case 4, but the single field holds a long. value stays 0 when
                // field 1 is absent.
                int end = ParcelReaderUtil.readEnd(source);
                long value = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        value = ParcelReaderUtil.readLong(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new LongPayload(value);
            }
            case 6: {
                // Same single-boolean layout as case 4, with only the resulting class differing.
                // The bytes alone cannot tell codes 4, 6, 7, 23 and the default apart; the
                // creator's type code decides.
                boolean value = false;
                int end = ParcelReaderUtil.readEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        value = ParcelReaderUtil.readBoolean(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new FlagPayload(value);
            }
            case 7: {
                // Again the field-1 boolean layout, here building ToggleFlagPayload. It defaults
                // to false when the field is missing.
                boolean value = false;
                int end = ParcelReaderUtil.readEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        value = ParcelReaderUtil.readBoolean(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new ToggleFlagPayload(value);
            }
            case 8: {
                // The string stays null unless field 1 is present, and a repeated field 1
                // overwrites the earlier value.
                String str = null;
                int end = ParcelReaderUtil.readEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        str = ParcelReaderUtil.readString(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new StringPayload(str);
            }
            case 9: {
                int end = ParcelReaderUtil.readEnd(source);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                // count stays 0 unless field 4 is present, unlike the three arrays, which default
                // to null.
                int count = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Ids 1 to 3 are byte arrays and 4 is an int. Fields may arrive in any order,
                    // because each header is dispatched on its own id.
                    switch ((char) header) {
                        case 1:
                            firstBytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 2:
                            secondBytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 3:
                            thirdBytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 4:
                            count = ParcelReaderUtil.readInt(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                // Each present array is wrapped through BytesValue.copyOf with its full length, so
                // a 32-byte array yields a 32-byte value. An absent field stays null rather than
                // becoming an empty value.
                BytesValue first = firstBytes == null ? null : BytesValue.copyOf(firstBytes, firstBytes.length);
                BytesValue second = secondBytes == null ? null : BytesValue.copyOf(secondBytes, secondBytes.length);
                return new BytesTriplePayload(first, second, thirdBytes == null ? null : BytesValue.copyOf(thirdBytes, thirdBytes.length), count);
            }
            case 10: {
                int end = ParcelReaderUtil.readEnd(source);
                byte[][] arrays = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        // readSize gives the byte length of this field's payload. A size of 0
                        // encodes a null array-of-arrays rather than an empty one.
                        int size = ParcelReaderUtil.readSize(source, header);
                        // This position is saved so the reader can later jump past the whole
                        // field, whatever the element reads consumed.
                        int dataPosition = source.dataPosition();
                        if (size == 0) {
                            arrays = null;
                        } else {
                            // The payload starts with an element count, followed by that many byte
                            // arrays read with createByteArray.
                            int count = source.readInt();
                            byte[][] values = new byte[count][];
                            for (int i = 0; i < count; i++) {
                                values[i] = source.createByteArray();
                            }
                            // Moves to the recorded field end instead of relying on where the
                            // element reads stopped. For example, with size 24 starting at
                            // position 100, the next header is read at 124.
                            source.setDataPosition(size + dataPosition);
                            arrays = values;
                        }
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new NestedBytesPayload(arrays);
            }
            case 11: {
                // Every field of this record is optional. Any field that never appears reaches the
                // CompositeRecord constructor as null.
                TripleStringRecord tripleStringRecord = null;
                int end = ParcelReaderUtil.readEnd(source);
                Double d = null;
                String secondString = null;
                ResultReceiver resultReceiver = null;
                String firstString = null;
                LargeRecord largeRecord = null;
                PairRecord pairRecord = null;
                Integer num = null;
                ExtensionRecord extensionRecord = null;
                ArrayList transportListRecords = null;
                ArrayList stringIntRecords = null;
                byte[] bytes = null;
                CredentialRecord credentialRecord = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Recognised ids run from 2 to 14. Id 1 and any unknown id go to skipField.
                    switch ((char) header) {
                        case 2:
                            tripleStringRecord = ParcelReaderUtil.readParcelable(source, header, TripleStringRecord.CREATOR);
                            break;
                        case 3:
                            credentialRecord = ParcelReaderUtil.readParcelable(source, header, CredentialRecord.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 5:
                            // Typed lists are decoded element by element with the nested type's
                            // CREATOR, and the result is kept as a raw ArrayList.
                            stringIntRecords = ParcelReaderUtil.readTypedList(source, header, StringIntRecord.CREATOR);
                            break;
                        case 6:
                            // Field 6 is a nullable Double framed by its own size. A size of 0
                            // means null; otherwise the size is checked against 8, the byte width
                            // of a double, before the value is read.
                            int size = ParcelReaderUtil.readSize(source, header);
                            if (size == 0) {
                                d = null;
                            } else {
                                ParcelReaderUtil.checkSize(source, size, 8);
                                d = source.readDouble();
                            }
                            break;
                        case 7:
                            transportListRecords = ParcelReaderUtil.readTypedList(source, header, TransportListRecord.CREATOR);
                            break;
                        case 8:
                            extensionRecord = ParcelReaderUtil.readParcelable(source, header, ExtensionRecord.CREATOR);
                            break;
                        case 9:
                            // The value is kept boxed, so it stays null when field 9 is absent,
                            // unlike the primitive count in case 9.
                            num = ParcelReaderUtil.readInteger(source, header);
                            break;
                        case 10:
                            pairRecord = ParcelReaderUtil.readParcelable(source, header, PairRecord.CREATOR);
                            break;
                        case 11:
                            firstString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 12:
                            largeRecord = ParcelReaderUtil.readParcelable(source, header, LargeRecord.CREATOR);
                            break;
                        case 13:
                            secondString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 14:
                            // The ResultReceiver is decoded with its framework CREATOR, like any
                            // other nested parcelable field.
                            resultReceiver = ParcelReaderUtil.readParcelable(source, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                // The arguments follow field ids 2 through 14 in order, not the order in which the
                // locals were declared.
                return new CompositeRecord(tripleStringRecord, credentialRecord, bytes, stringIntRecords, d, transportListRecords, extensionRecord, num, pairRecord, firstString, largeRecord, secondString, resultReceiver);
            }
            case 12: {
                // Fields 1 to 8 feed ExtendedRecord, and every one defaults to null when absent.
                String firstString = null;
                int end = ParcelReaderUtil.readEnd(source);
                ExtraRecord extraRecord = null;
                String secondString = null;
                ComplexRecord complexRecord = null;
                String thirdString = null;
                byte[] bytes = null;
                AttachmentRecord attachmentRecord = null;
                ItemRecord itemRecord = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Ids 1 through 9 are recognised here, starting at 1, unlike cases 11, 13 and
                    // 14, which start at 2.
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 2:
                            secondString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 3:
                            bytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 4:
                            itemRecord = ParcelReaderUtil.readParcelable(source, header, ItemRecord.CREATOR);
                            break;
                        case 5:
                            attachmentRecord = ParcelReaderUtil.readParcelable(source, header, AttachmentRecord.CREATOR);
                            break;
                        case 6:
                            extraRecord = ParcelReaderUtil.readParcelable(source, header, ExtraRecord.CREATOR);
                            break;
                        case 7:
                            complexRecord = ParcelReaderUtil.readParcelable(source, header, ComplexRecord.CREATOR);
                            break;
                        case 8:
                            thirdString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 9:
                            // Field 9 is read through readString, but its value is not stored or
                            // passed to the constructor; the read only moves the position past it.
                            ParcelReaderUtil.readString(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                // The arguments follow field ids 1 through 8.
                return new ExtendedRecord(firstString, secondString, bytes, itemRecord, attachmentRecord, extraRecord, complexRecord, thirdString);
            }
            case 13: {
                int end = ParcelReaderUtil.readEnd(source);
                String str = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Ids 2 to 4 are handled, and id 1 is skipped along with unknown ids.
                    switch ((char) header) {
                        case 2:
                            str = ParcelReaderUtil.readString(source, header);
                            break;
                        case 3:
                            bytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 4:
                            // Each list element is decoded with Transport.CREATOR, which ties this
                            // record to the Transport type that case 2 parses from a string.
                            transports = ParcelReaderUtil.readTypedList(source, header, Transport.CREATOR);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                // str, bytes and transports each remain null when their field is missing.
                return new TransportListRecord(str, bytes, transports);
            }
            case 14: {
                int end = ParcelReaderUtil.readEnd(source);
                String str = null;
                Integer num = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Field 2 is a string and field 3 a boxed int; both remain null when absent.
                    switch ((char) header) {
                        case 2:
                            str = ParcelReaderUtil.readString(source, header);
                            break;
                        case 3:
                            num = ParcelReaderUtil.readInteger(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new StringIntRecord(str, num);
            }
            case 15: {
                int end = ParcelReaderUtil.readEnd(source);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                // Ids 2, 3 and 4 fill the three strings in order; id 1 is skipped.
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 3:
                            secondString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 4:
                            thirdString = ParcelReaderUtil.readString(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new TripleStringRecord(firstString, secondString, thirdString);
            }
            case 16: {
                EncodedToken result = null;
                // Another bare-string type. A parse failure is logged and yields null.
                String readString = source.readString();
                try {
                    result = EncodedToken.fromString(readString);
                } catch (EncodedNameParseException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 17: {
                int end = ParcelReaderUtil.readEnd(source);
                byte[] bytes = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Field 2 holds bytes, and fields 3 to 5 hold the three strings.
                    switch ((char) header) {
                        case 2:
                            bytes = ParcelReaderUtil.readByteArray(source, header);
                            break;
                        case 3:
                            firstString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 4:
                            secondString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 5:
                            thirdString = ParcelReaderUtil.readString(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                // The arguments follow field ids 2 to 5.
                return new CredentialRecord(bytes, firstString, secondString, thirdString);
            }
            case 18: {
                EncodedKey result = null;
                String readString = source.readString();
                try {
                    // Unlike the other string-parsed cases, a null string is replaced by an empty
                    // string before parsing, so fromString is never called with null here.
                    if (readString == null) {
                        readString = "";
                    }
                    // A KeyParseException is logged and the method returns null for this code.
                    result = EncodedKey.fromString(readString);
                } catch (KeyParseException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 19: {
                String str = null;
                // This is the field-1 string layout of case 8, producing a different class.
                int end = ParcelReaderUtil.readEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        str = ParcelReaderUtil.readString(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new SingleStringPayload(str);
            }
            case 20: {
                EncodedHandle result = null;
                String readString = source.readString();
                try {
                    // A HandleParseException is logged and results in null.
                    result = EncodedHandle.fromString(readString);
                } catch (HandleParseException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 21: {
                String firstString = null;
                int end = ParcelReaderUtil.readEnd(source);
                String secondString = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Two string fields at ids 2 and 3, in constructor order.
                    switch ((char) header) {
                        case 2:
                            firstString = ParcelReaderUtil.readString(source, header);
                            break;
                        case 3:
                            secondString = ParcelReaderUtil.readString(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new PairRecord(firstString, secondString);
            }
            case 22: {
                EncodedValue result = null;
                String readString = source.readString();
                try {
                    // Parsed like the other bare-string cases, returning null after logging a
                    // ValueParseException.
                    result = EncodedValue.fromString(readString);
                } catch (ValueParseException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 23: {
                // This is the field-1 boolean layout again, building FlagRecord, which case 28
                // also reads as its field 4.
                int end = ParcelReaderUtil.readEnd(source);
                boolean value = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        value = ParcelReaderUtil.readBoolean(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new FlagRecord(value);
            }
            case 24: {
                EncodedType result = null;
                String readString = source.readString();
                try {
                    // A TypeParseException is logged and null is returned.
                    result = EncodedType.fromString(readString);
                } catch (TypeParseException e) {
                    ErrorLog.report(e);
                }
                return result;
            }
            case 25: {
                int end = ParcelReaderUtil.readEnd(source);
                ArrayList measures = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        // Field 1 is a list of TripleMeasure, whose element layout is the one
                        // decoded in case 26.
                        measures = ParcelReaderUtil.readTypedList(source, header, TripleMeasure.CREATOR);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new ItemListRecord(measures);
            }
            case 26: {
                // All three values default to 0 when their fields are missing.
                short third = 0;
                int end = ParcelReaderUtil.readEnd(source);
                int first = 0;
                short second = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReaderUtil.readInt(source, header);
                            break;
                        case 2:
                            // Fields 2 and 3 travel as 4-byte ints. The field size is checked to
                            // be 4 before the int is read.
                            ParcelReaderUtil.checkFieldSize(source, header, 4);
                            // The int is narrowed to short by keeping the low 16 bits, so 70000
                            // becomes 4464 and 40000 becomes -25536.
                            second = (short) source.readInt();
                            break;
                        case 3:
                            ParcelReaderUtil.checkFieldSize(source, header, 4);
                            // Same size check and narrowing as field 2.
                            third = (short) source.readInt();
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new TripleMeasure(first, second, third);
            }
            case 27: {
                String str = null;
                int end = ParcelReaderUtil.readEnd(source);
                ContentRecord contentRecord = null;
                FlagOnlyRecord flagOnlyRecord = null;
                ItemListRecord itemListRecord = null;
                TagRecord tagRecord = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Ids 1 to 5 fill the five constructor arguments in order. Fields 1 to 4 are
                    // nested records and field 5 is a string.
                    switch ((char) header) {
                        case 1:
                            itemListRecord = ParcelReaderUtil.readParcelable(source, header, ItemListRecord.CREATOR);
                            break;
                        case 2:
                            tagRecord = ParcelReaderUtil.readParcelable(source, header, TagRecord.CREATOR);
                            break;
                        case 3:
                            flagOnlyRecord = ParcelReaderUtil.readParcelable(source, header, FlagOnlyRecord.CREATOR);
                            break;
                        case 4:
                            contentRecord = ParcelReaderUtil.readParcelable(source, header, ContentRecord.CREATOR);
                            break;
                        case 5:
                            str = ParcelReaderUtil.readString(source, header);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new ComplexRecord(itemListRecord, tagRecord, flagOnlyRecord, contentRecord, str);
            }
            case 28: {
                MetaRecord metaRecord = null;
                int end = ParcelReaderUtil.readEnd(source);
                FlagPayload flagPayload = null;
                LongPayload longPayload = null;
                BooleanPayload booleanPayload = null;
                FlagRecord flagRecord = null;
                SignatureRecord signatureRecord = null;
                BytesTriplePayload bytesTriplePayload = null;
                SingleStringPayload singleStringPayload = null;
                NestedBytesPayload nestedBytesPayload = null;
                ToggleFlagPayload toggleFlagPayload = null;
                StringPayload stringPayload = null;
                SlotRecord slotRecord = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Ids 2 through 13 map to the twelve nested records. Id 1 and unknown ids are
                    // skipped.
                    switch ((char) header) {
                        case 2:
                            slotRecord = ParcelReaderUtil.readParcelable(source, header, SlotRecord.CREATOR);
                            break;
                        case 3:
                            signatureRecord = ParcelReaderUtil.readParcelable(source, header, SignatureRecord.CREATOR);
                            break;
                        case 4:
                            flagRecord = ParcelReaderUtil.readParcelable(source, header, FlagRecord.CREATOR);
                            break;
                        case 5:
                            booleanPayload = ParcelReaderUtil.readParcelable(source, header, BooleanPayload.CREATOR);
                            break;
                        case 6:
                            longPayload = ParcelReaderUtil.readParcelable(source, header, LongPayload.CREATOR);
                            break;
                        case 7:
                            flagPayload = ParcelReaderUtil.readParcelable(source, header, FlagPayload.CREATOR);
                            break;
                        case 8:
                            metaRecord = ParcelReaderUtil.readParcelable(source, header, MetaRecord.CREATOR);
                            break;
                        case 9:
                            stringPayload = ParcelReaderUtil.readParcelable(source, header, StringPayload.CREATOR);
                            break;
                        case 10:
                            toggleFlagPayload = ParcelReaderUtil.readParcelable(source, header, ToggleFlagPayload.CREATOR);
                            break;
                        case 11:
                            nestedBytesPayload = ParcelReaderUtil.readParcelable(source, header, NestedBytesPayload.CREATOR);
                            break;
                        case 12:
                            singleStringPayload = ParcelReaderUtil.readParcelable(source, header, SingleStringPayload.CREATOR);
                            break;
                        case 13:
                            bytesTriplePayload = ParcelReaderUtil.readParcelable(source, header, BytesTriplePayload.CREATOR);
                            break;
                        default:
                            ParcelReaderUtil.skipField(source, header);
                            break;
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                // The arguments follow field ids 2 through 13, and each missing nested record is
                // passed as null.
                return new LargeRecord(slotRecord, signatureRecord, flagRecord, booleanPayload, longPayload, flagPayload, metaRecord, stringPayload, toggleFlagPayload, nestedBytesPayload, singleStringPayload, bytesTriplePayload);
            }
            // Any code not listed above, including negative values, reads the field-1 boolean into
            // a FlagOnlyRecord.
            default: {
                boolean value = false;
                int end = ParcelReaderUtil.readEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReaderUtil.skipField(source, header);
                    } else {
                        value = ParcelReaderUtil.readBoolean(source, header);
                    }
                }
                ParcelReaderUtil.checkEnd(source, end);
                return new FlagOnlyRecord(value);
            }
        }
    }

    /**
     * Allocates an array, with every element null, of the class that createFromParcel returns for
     * the same code. A negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new BooleanState[size];
            case 1:
                return new IntParcelHolder[size];
            case 2:
                return new Transport[size];
            case 3:
                return new StringCodeValue[size];
            case 4:
                return new BooleanPayload[size];
            case 5:
                return new LongPayload[size];
            case 6:
                return new FlagPayload[size];
            case 7:
                return new ToggleFlagPayload[size];
            case 8:
                return new StringPayload[size];
            case 9:
                return new BytesTriplePayload[size];
            case 10:
                return new NestedBytesPayload[size];
            case 11:
                return new CompositeRecord[size];
            case 12:
                return new ExtendedRecord[size];
            case 13:
                return new TransportListRecord[size];
            case 14:
                return new StringIntRecord[size];
            case 15:
                return new TripleStringRecord[size];
            case 16:
                return new EncodedToken[size];
            case 17:
                return new CredentialRecord[size];
            case 18:
                return new EncodedKey[size];
            case 19:
                return new SingleStringPayload[size];
            case 20:
                return new EncodedHandle[size];
            case 21:
                return new PairRecord[size];
            case 22:
                return new EncodedValue[size];
            case 23:
                return new FlagRecord[size];
            case 24:
                return new EncodedType[size];
            case 25:
                return new ItemListRecord[size];
            case 26:
                return new TripleMeasure[size];
            case 27:
                return new ComplexRecord[size];
            case 28:
                return new LargeRecord[size];
            default:
                // This matches the default of createFromParcel, so unlisted codes stay consistent
                // between decoded objects and allocated arrays.
                return new FlagOnlyRecord[size];
        }
    }
}
