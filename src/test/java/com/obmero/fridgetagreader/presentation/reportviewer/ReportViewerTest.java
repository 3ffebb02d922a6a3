/*
 * Checks the chart the report viewer draws from a USB logger's text export. Each test writes an
 * export file into a temporary folder named by the varo.usb.root property, starts the main
 * activity, and simulates a mass-storage device being attached and permission granted. It waits
 * for step 1 to report a finished download, moves to the location step, presses the chart button
 * and builds the viewer from the recorded intent. RxJava's computation scheduler is swapped for a
 * test scheduler, so timers on it advance only when the download loop moves them.
 */
package com.obmero.fridgetagreader.presentation.reportviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.chart.BarDataSet;
import app.chart.ChartData;
import app.chart.Entry;
import app.usb.UsbLoggerTest;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.intven.varo.R;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;
import com.obmero.fridgetagreader.presentation.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A Berlinger-style logger's text export read over USB, shown by the report viewer from step 2's chart button. */
@RunWith(RobolectricTestRunner.class)
public class ReportViewerTest {
    /**
     * The configuration part of the export, in Fahrenheit, with alarm 0 at 31.1 and alarm 1 at
     * 46.4. In Celsius these are (31.1 − 32) × 5/9 = −0.5 and (46.4 − 32) × 5/9 = 8.0, the values
     * the info dialog and the limit line are checked against. Alone it has no Hist section, which
     * the second test relies on.
     */
    private static final String CONF = "Device: Fridge-tag 2\n"
            + "Conf:\n"
            + " Serial: 16020143, CID: E006-020, Lot: 1234, Zone: 1.0, Temp unit: F\n"
            + " Alarm:\n"
            + "  0:\n"
            + "   T AL: 31.1, t AL: 60\n"
            + "  1:\n"
            + "   T AL: 46.4, t AL: 600\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();
    /**
     * Handed to RxJava for every computation scheduler request, so delays there pass only when
     * advanceTimeBy is called.
     */
    private final TestScheduler timers = new TestScheduler();

    @Before
    public void setUp() {
        // Set before the activity starts, so the folder is in place by the time the device
        // appears.
        System.setProperty("varo.usb.root", folder.getRoot().getPath());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        // Restores RxJava's default schedulers and removes the folder property, so later classes
        // run with real timers.
        RxJavaPlugins.reset();
        System.clearProperty("varo.usb.root");
    }

    /** Ten days, newest first as the logger writes them; day 4 (March 4th) went over the upper alarm. */
    private static String history() {
        StringBuilder text = new StringBuilder("Hist:\n");
        for (int n = 1; n <= 10; n++) {
            // Entry n holds day 11 − n, so entry 1 is day 10 and entry 10 is day 1; day 4 is entry
            // 7. Days below 10 are padded to two digits.
            int day = 11 - n;
            // On the breach day the max is 50.0 and the average is 44.6, and alarm 1 has 640 of
            // accumulated time with a timestamp. Every other day has max 42.8, average 41.0 and no
            // accumulated time.
            boolean breach = day == 4;
            text.append(' ').append(n).append(":\n")
                    .append("  Date: 2024-03-").append(day < 10 ? "0" : "").append(day)
                    .append(", Min T: 37.4, TS Min T: 03:10, Max T: ").append(breach ? "50.0" : "42.8")
                    .append(", TS Max T: 14:20, Avrg T: ").append(breach ? "44.6" : "41.0").append(", Events: 0\n")
                    .append("  Alarm:\n   0:\n    t Acc: 0\n   1:\n    t Acc: ").append(breach ? "640, TS A: 11:30" : "0")
                    .append('\n');
        }
        return text.toString();
    }

    /** Reads the folder as a Berlinger logger and presses step 2's chart button; gives the viewer it opens. */
    private ReportViewerActivity openViewer(String export, boolean buttonShown) throws Exception {
        File file = new File(folder.getRoot(), "BL-7731_1.txt");
        Files.write(file.toPath(), export.getBytes(StandardCharsets.UTF_8));
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = UsbLoggerTest.start();
        // Reported with the vendor id from the manufacturer enum, that product id and the
        // mass-storage class, so it reads as that logger model.
        UsbDevice device = UsbLoggerTest.device(EmsManufacturer.BERLINGER.getVendorId(), EmsDevice.PID_ELTAVIO_2,
                UsbConstants.USB_CLASS_MASS_STORAGE);
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // The device is added without permission and the attach is broadcast. Only then is
        // permission granted and announced with that action, limited to this package.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, false);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        shadowOf(Looper.getMainLooper()).idle();
        usbManager.grantPermission(device);
        context.sendBroadcast(new Intent("org.nhgh.usb.USB_PERMISSION").setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        TextView header = activity.findViewById(R.id.step1_header_text);
        String done = activity.getString(R.string.download_successful_text);
        // Up to 400 rounds, each of 10 ms sleep plus 100 ms of scheduler time, until the step 1
        // header shows the download-successful text.
        for (int i = 0; i < 400 && !done.contentEquals(header.getText()); i++) {
            Thread.sleep(10);
            timers.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(done, header.getText().toString());

        androidx.navigation.ActivityKt.findNavController(activity, R.id.main_content).navigate(R.id.action_logger_to_location);
        shadowOf(Looper.getMainLooper()).idle();
        View button = activity.findViewById(R.id.step2_chart_button);
        // The visibility must match buttonShown, yet the button is clicked either way, so an
        // intent to the viewer is expected in both cases.
        assertEquals(buttonShown, button.getVisibility() == View.VISIBLE);
        button.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportViewerActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric records the started intent instead of launching it, so the viewer is built
        // from that intent and taken through setup.
        ReportViewerActivity viewer = Robolectric.buildActivity(ReportViewerActivity.class, opened).setup().get();
        // Stops early once the viewer has report data or is finishing; an export without history
        // finishes instead of loading data.
        for (int i = 0; i < 200 && viewer.getReportData() == null && !viewer.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static List<Entry> entries(ChartData data) {
        // Flattens every data set's entries in set order, so indexes run across sets.
        List<Entry> all = new ArrayList<>();
        for (Object set : data.dataSets) {
            for (Object entry : ((app.chart.EntryDataSet) set).entries) {
                all.add((Entry) entry);
            }
        }
        return all;
    }

    @Test
    public void tenDaysInFahrenheitWithAnUpperAlarmOnDayFour() throws Exception {
        ReportViewerActivity viewer = openViewer(CONF + history(), true);
        CombinedChart chart = viewer.findViewById(R.id.chart);

        // One bar for each of the ten days in the export.
        assertEquals(10, entries(chart.getBarData()).size());
        // Collects x only from sets drawn in the upper-alarm tint; day 4 lands at x 3 because the
        // oldest day sits at x 0.
        int upperAlarmTint = viewer.getColor(R.color.chartBackgroundUpperAlarmDark);
        List<Float> tinted = new ArrayList<>();
        for (Object set : chart.getBarData().dataSets) {
            if (((BarDataSet) set).color == upperAlarmTint) {
                for (Object entry : ((BarDataSet) set).entries) {
                    tinted.add(((Entry) entry).x);
                }
            }
        }
        assertEquals(List.of(3f), tinted);

        // The mean line is in Celsius. 41.0 °F gives (41.0 − 32) × 5/9 = 5 for the first entry,
        // and 44.6 °F gives 12.6 × 5/9 = 7 for the fourth, day 4. It is drawn as steps.
        List<Entry> mean = entries(chart.getLineData());
        assertEquals(5f, mean.get(0).y, 0.01f);
        assertEquals(7f, mean.get(3).y, 0.01f);
        assertEquals(LineDataSet.Mode.STEPPED, ((LineDataSet) chart.getLineData().dataSets.get(0)).mode);
        // Two limit lines; the first is alarm 1, 46.4 °F, which is 8 °C.
        assertEquals(2, chart.getAxisLeft().getLimitLines().size());
        assertEquals(8f, chart.getAxisLeft().getLimitLines().get(0).limit, 0.01f);
        // 8.5 units of x show at a time, and the view is scrolled so that its right edge meets the
        // axis maximum, the newest day.
        assertEquals(8.5f, chart.getVisibleXRange(), 0.01f);
        assertEquals(chart.getXAxis().getAxisMaximum(), chart.getHighestVisibleX(), 0.01f);

        // The second candle set carries the date labels; its first entry is labelled with the
        // oldest day.
        app.chart.CandleStickDataSet dates = (app.chart.CandleStickDataSet) chart.getCandleData().dataSets.get(1);
        assertEquals("Mar 01", dates.valueFormatter.getCandleLabel((app.chart.CandleEntry) dates.entries.get(0)));
        assertTrue(chart.getHeight() > 0);
        assertEquals(4, ((d3.e_2) chart.getRenderer()).z.size());
        // Drawing into a bitmap of the chart's size runs its renderers, which needs the positive
        // height checked above, since createBitmap rejects a zero size.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));

        // clickMenuItem must report the info item as handled. The dialog must then name the CID,
        // both alarm levels in Celsius and the Fahrenheit unit string.
        assertTrue(shadowOf(viewer).clickMenuItem(R.id.action_info));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("E006-020") && message.contains("8.0") && message.contains("-0.5")
                && message.contains(viewer.getString(R.string.fahrenheit)));
    }

    @Test
    public void anExportWithoutHistoryOpensNoChart() throws Exception {
        // Without a Hist section the chart button stays hidden, and the viewer finishes on its own
        // before its chart ever gets data.
        ReportViewerActivity viewer = openViewer(CONF, false);
        assertTrue(viewer.isFinishing());
        assertNull(((CombinedChart) viewer.findViewById(R.id.chart)).getData());
    }
}
