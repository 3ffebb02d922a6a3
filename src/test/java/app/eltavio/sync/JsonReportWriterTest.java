/*
 * Writes one report through JsonReportWriter and reads it back from the repository's reportsFlow.
 * The test checks that stored keys turn into English texts and that each field lands in the
 * report's facility or refrigerator part.
 */
package app.eltavio.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.reports.PreferenceStore;

import com.obmero.fridgetagreader.data.BarcodeData;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.ReportAttachmentJson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonReportWriterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void reportIsWrittenWithEnglishTextsAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the app's files folder at the temporary folder so the written report stays inside
        // it.
        AppStorage.externalFilesDir = folder.getRoot();
        ReportRepository repository = new ReportRepository(app, new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US),
                new PreferenceStore(app));
        EltaVio tag = new EltaVio(new Date(1_600_000_000_000L), false);
        tag.deviceId = "40A36";
        tag.facility = "Kibera Clinic";
        tag.facilityManager = "A. Otieno";
        tag.manufacturer = "Vestfrost";
        tag.temperature = 4.5;
        tag.noDataReason = "manual_entry_dialog_other";
        tag.noDataDetails = " ";
        tag.alarmExplanation = "alarm_door_left_open";
        tag.barcodeData = Collections.singletonList(new BarcodeData("/data/photos/b1.jpg", Arrays.asList("A1")));

        // run is called directly on this thread, so the report is already in reportsFlow when it
        // returns.
        new JsonReportWriter(repository, tag).run();

        List<ReportAttachmentJson> reports = (List<ReportAttachmentJson>) repository.reportsFlow.getValue();
        assertEquals(1, reports.size());
        ReportAttachmentJson report = reports.get(0);
        assertEquals(tag.uuid, report.getReportId());
        // The reason key manual_entry_dialog_other becomes "Other". The details, a single space,
        // come back null, so blank details are dropped.
        assertEquals("Other", report.getManualReportReason());
        assertNull(report.getManualReportDetails());
        // The alarm key becomes its English text, "Door left open".
        assertEquals("Door left open", report.getAlarmExplanation());
        assertEquals("Kibera Clinic", report.getFacility().getName());
        assertEquals("A. Otieno", report.getFacility().getManagerName());
        assertEquals("Vestfrost", report.getRefrigerator().getManufacturer());
        assertEquals(4.5, report.getRefrigerator().getTemperature(), 0.0);
        // Only the photo's file name, b1.jpg, is kept from its full path.
        assertEquals("b1.jpg", report.getRefrigerator().getBarcodeData().get(0).getPhoto());
        assertEquals(4, report.getVersion());
    }
}
