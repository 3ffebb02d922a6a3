/*
 * Feeds text exports to EltaVioParser.parseEltaVioStream from in-memory streams and checks the
 * appliance settings and daily readings it returns. Each call passes the current date as the
 * export time, which the parser uses for a day without its own date. A null result is expected
 * both for text with no history section and for a stream whose first read throws.
 */
package app.encoding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.appliance.Measurement;
import app.appliance.ReadingList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The export's rules beyond the viewer's path: units, sample rows before the history, bad days and bad files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EltaVioParserTest {
    private static ReadingList parse(String text) {
        // Each call builds a fresh stream of UTF-8 bytes, so tests share nothing.
        return EltaVioParser.parseEltaVioStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), new Date());
    }

    @Test
    public void celsiusIsKeptAndSampleRowsDoNotSwallowTheHistory() {
        // Only days 1 and 2 have real dates, and day 3's unreadable date drops it. The sample row
        // does not become a reading. Readings come out 2024-03-01 (5.5) then 2024-03-02 (4.5).
        ReadingList list = parse("Conf:\n Serial: 1, Temp unit: C\n Alarm:\n  1:\n   T AL: 8.0, t AL: 600\n"
                + "Sensor data:\n\t2024-03-01 10:00\t4.5\tx\n\tbad\t1.0\tx\n"
                + "Hist:\n 1:\n  Date: 2024-03-02, Avrg T: 4.5\n 2:\n  Date: 2024-03-01, Avrg T: 5.5\n"
                + " 3:\n  Date: someday, Avrg T: 3.0\n");
        assertFalse(list.appliance.certified);
        assertEquals(8.0, list.appliance.secondaryPower.value, 0.001);
        assertEquals(600, (int) list.appliance.secondaryPower.count);
        assertEquals(2, list.readings.size());
        assertEquals(5.5, list.readings.get(0).weight, 0.001);
        assertEquals(4.5, list.readings.get(1).weight, 0.001);
    }

    @Test
    public void aMissingUnitIsFahrenheitAndADayWithoutDateCountsBackFromTheExport() {
        // With no unit given, values are read as Fahrenheit: 50 °F becomes (50 − 32) × 5/9 = 10
        // and 59 °F becomes 15. So the fields weight and fahrenheit hold converted values here.
        ReadingList list = parse("Conf:\n Serial: 1\nHist:\n 1:\n  Avrg T: 50.0, Max T: 59.0\n");
        Measurement day = list.readings.get(0);
        assertTrue(list.appliance.certified);
        assertEquals(10.0, day.weight, 0.001);
        assertEquals(15.0, day.fahrenheit, 0.001);
        assertEquals(app.time.DateConverter.toEpochDay(new Date()), app.time.DateConverter.toEpochDay(day.date));
    }

    @Test
    public void noHistoryOrAnUnreadableFileGivesNoReadings() {
        assertNull(parse("Conf:\n Serial: 1\n"));
        // A stream that fails on its first read gives null rather than throwing.
        assertNull(EltaVioParser.parseEltaVioStream(new java.io.InputStream() {
            @Override
            public int read() throws java.io.IOException {
                throw new java.io.IOException("unplugged");
            }
        }, new Date()));
    }
}
