/*
 * Checks EmsData, which merges several Gson-parsed logger JSON files into one ordered record list
 * with logger and appliance details, and RelativeTimestamp, the parsed form of the duration
 * strings that label each record. read writes the given JSON to a temporary file and parses it
 * with Gson into RawEmsData, which EmsData takes as input.
 */
package com.obmero.fridgetagreader.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmsDataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private RawEmsData read(String name, String json) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, RawEmsData.class);
        }
    }

    @Test
    public void mergesTwoLoggerFilesIntoOrderedUniqueRecords() throws Exception {
        ArrayList<RawEmsData> files = new ArrayList<>();
        // The first file has serial, appliance category and production date, with records at two
        // days and at one and a half days.
        files.add(read("40A36_CURRENT_DATA_P2DT0H0M0S.json",
                "{\"LSER\":\"40A36\",\"ACAT\":\"TS-01\",\"LDOP\":\"2019-03-04\",\"records\":["
                        + "{\"RELT\":\"P2DT0H0M0S\",\"TVC\":\"4.5\",\"DORV\":\"12\"},"
                        + "{\"RELT\":\"P1DT12H0M0S\",\"TVC\":\"5.0\"}]}"));
        // The second file repeats the one-and-a-half-day record with another temperature and has a
        // different serial; the merge keeps the first file's 5.0 and serial, and takes the
        // manufacturer, found only here.
        files.add(read("40A36_DATA_P1DT0H0M0S.json",
                "{\"LSER\":\"other\",\"AMFR\":\"Acme\",\"records\":["
                        + "{\"RELT\":\"P1DT12H0M0S\",\"TVC\":\"9.9\"},"
                        + "{\"RELT\":\"PT30M\",\"TVC\":\"3.0\"},"
                        + "{\"RELT\":\"P1D\",\"TVC\":\"2.5\"}]}"));

        EmsData data = new EmsData(files);

        List<EmsRecord> records = data.getRecords();
        // Five input records with one repeated time leave four, in rising relative time: 30
        // minutes, 1 day, 1.5 days, 2 days.
        assertEquals(4, records.size());
        assertEquals("PT30M", records.get(0).getRelativeTime());
        assertEquals("P1D", records.get(1).getRelativeTime());
        assertEquals("P1DT12H0M0S", records.get(2).getRelativeTime());
        assertEquals(5.0, records.get(2).getVaccineTemp(), 0.0);
        assertEquals(12, (int) records.get(3).getDoorOpenDuration());
        assertEquals("40A36", data.getLoggerSerialNum());
        assertEquals("Acme", data.getApplianceManufacturer());
        // The LDOP string becomes the production date, here at midnight UTC of that day.
        assertEquals(1551657600000L, data.getLoggerDateOfProduction().getTime());
        // True for this input, whose ACAT is TS-01.
        assertTrue(data.isTransportableCooler());
        // For TimeUnit.DAYS all four records are returned here.
        assertEquals(4, data.getRecordsSince(TimeUnit.DAYS).size());
    }

    @Test
    public void badNumberFailsTheWholeFile() throws Exception {
        ArrayList<RawEmsData> files = new ArrayList<>();
        // The comma decimal in TAMB fails number parsing, and the constructor throws rather than
        // skipping the record.
        files.add(read("40A36_SYNC_P1D.json", "{\"records\":[{\"RELT\":\"P1D\",\"TAMB\":\"4,5\"}]}"));

        assertThrows(NumberFormatException.class, () -> new EmsData(files));
    }

    @Test
    public void relativeTimestampsParseOrderAndRejectBadText() {
        RelativeTimestamp later = RelativeTimestamp.Companion.parse("P7DT12H30M0S");
        RelativeTimestamp earlier = RelativeTimestamp.Companion.parse("PT5M");
        RelativeTimestamp invalid = RelativeTimestamp.Companion.parse("yesterday");

        // toString spells out every day, hour, minute and second field, so PT5M becomes
        // P0DT0H5M0S.
        assertEquals("P7DT12H30M0S", later.toString());
        assertEquals("P0DT0H5M0S", earlier.toString());
        assertTrue(later.compareTo(earlier) > 0);
        // Unparsable text sorts before valid timestamps and equals none of them.
        assertTrue(invalid.compareTo(earlier) < 0);
        assertFalse(invalid.equals(earlier));
        assertEquals(0L, later.toDate(later, 0L).getTime());
        // toDate places this stamp relative to a reference stamp fixed at the given millis: 5
        // minutes less 7 days 12 h 30 min is minus 7 days 12 h 25 min from 0.
        assertEquals(-(7L * 86400000L + 12L * 3600000L + 25L * 60000L), earlier.toDate(later, 0L).getTime());
    }
}
