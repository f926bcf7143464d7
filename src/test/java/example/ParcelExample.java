/*
 * Builds one CompositeRecord, writes it with writeParcelable, reads it back by class and prints
 * each member, so nulls given to the constructor print as null.
 */
package example;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import records.CompositeRecord;
import records.StringIntRecord;
import records.TripleStringRecord;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The library's start: writes a CompositeRecord into a Parcel and reads it back through its
 * CREATOR, the shared MultiParcelCreator. Run by the README's command; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelExample {
    @Test
    public void run() {
        // Null arguments leave those members absent from the parcel; 0.5 and 42 fill d and num, as
        // the printout shows.
        CompositeRecord written = new CompositeRecord(new TripleStringRecord("alpha", "beta", "gamma"), null, null,
                new ArrayList<>(Arrays.asList(new StringIntRecord("one", 1), new StringIntRecord("two", 2))),
                0.5, null, null, 42, null, "first", null, "second", null);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(written, 0);
        // The size includes the class name that writeParcelable puts before the record.
        System.out.println("wrote " + parcel.dataSize() + " bytes");
        parcel.setDataPosition(0);
        CompositeRecord read = parcel.readParcelable(getClass().getClassLoader(), CompositeRecord.class);
        parcel.recycle();

        TripleStringRecord triple = read.tripleStringRecord;
        System.out.println("triple: " + triple.firstString + ", " + triple.secondString + ", " + triple.thirdString);
        // Items print in the order they were written; both carry non-null numbers.
        for (StringIntRecord item : read.stringIntRecords) {
            System.out.println("item: " + item.str + " = " + item.num);
        }
        // credentialRecord was never written, so it prints as null.
        System.out.println("d = " + read.d + ", num = " + read.num + ", strings: " + read.firstString + ", "
                + read.secondString + ", absent credential: " + read.credentialRecord);
    }
}
