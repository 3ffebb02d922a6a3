/*
 * Checks that saving a tag whose parse files hold EMS JSON makes the interactor publish a report
 * with the logger's records and a chart built from them. It also checks that clearCache empties
 * the flow. The JSON files are written to a temporary folder and passed as file Uris.
 */
package app.eltavio.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import app.di.UriStreamFunction;
import app.reports.InProgressReportInteractor;

import com.obmero.fridgetagreader.VaroApp;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDatabase;
import com.obmero.fridgetagreader.data.entities.EmsChartDataY;
import com.obmero.fridgetagreader.data.entities.Report;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InProgressReportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the content as UTF-8 into a new file of the temporary folder, which is deleted after
     * the test.
     */
    private Uri json(String name, String content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    @Test
    public void savedTagBecomesTheReportWithEmsDataAndChart() throws Exception {
        VaroApp app = new VaroApp();
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        CurrentReportRepository repository = new CurrentReportRepository(new UriStreamFunction(2, app));
        EltaVio tag = new EltaVio(new Date(1_600_000_000_000L), true);
        tag.parseUris = Arrays.asList(
                json("40A36_CURRENT_DATA_P1D.json", "{\"LSER\":\"40A36\",\"records\":["
                        + "{\"RELT\":\"P1D\",\"TVC\":\"5.5\",\"ALRM\":\"HEAT\"}]}"),
                json("40A36_SYNC_P1D.json", "{\"records\":[{\"RELT\":\"PT0S\",\"TVC\":\"4.0\"},"
                        + "{\"RELT\":\"P0DT12H\",\"TVC\":\"4.5\",\"DORV\":\"30\"}]}"));

        InProgressReportInteractor interactor = new InProgressReportInteractor(repository,
                new EltaVioRepository(EltaVioDatabase.getInstance(app)));
        interactor.saveEltaVio(tag);

        Report report = (Report) interactor.reportFlow().getValue();
        assertNotNull(report);
        // Chart data is filled in after saving, so the test polls the same report object up to 200
        // times at 25 ms each, about five seconds, before asserting.
        for (int i = 0; i < 200 && report.getEmsChartData() == null; i++) {
            Thread.sleep(25);
        }
        // The serial comes from LSER in the current-data file. The three records are that file's
        // one record plus the sync file's two.
        assertEquals("40A36", report.getEmsData().getLoggerSerialNum());
        assertEquals(3, report.getEmsData().getRecords().size());
        assertNotNull(report.getEmsChartData());
        List segments = report.getEmsChartData().splitIntoSegments(y -> ((EmsChartDataY) y).getVaccineTemp());
        Pair measured = (Pair) segments.get(1);
        // Segment 1 holds the measured temperatures in time order: 4.0 at PT0S, 4.5 at twelve
        // hours and 5.5 at one day.
        assertEquals(Arrays.asList(4.0, 4.5, 5.5), measured.getSecond());
        // Times are the tag's date plus each offset: 43,200,000 ms for twelve hours and 86,400,000
        // ms for a day. They are cast to float to match the segment's x values. Near 1.6e12 a
        // float is exact only to steps of 131,072 ms, so both sides must go through the same cast.
        assertEquals(Arrays.asList((float) 1_600_000_000_000L, (float) (1_600_000_000_000L + 43_200_000L),
                (float) (1_600_000_000_000L + 86_400_000L)), measured.getFirst());

        interactor.clearCache();
        assertNull(interactor.reportFlow().getValue());
    }
}
