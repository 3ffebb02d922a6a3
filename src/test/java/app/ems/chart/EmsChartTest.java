/*
 * Drives the app end to end under Robolectric. A JSON current-data file is written into the
 * temporary folder that the USB layer reads as its root. A mass-storage device is attached and
 * granted permission, and the test waits until the report carries chart data or an error. The
 * chart destination is then opened through the navigation controller, and its ViewModel's
 * per-series entries are read back through casts to Pair, SeriesProducer and MutableValue.
 * RxJava's computation scheduler is replaced by a TestScheduler so the polling loops can step
 * timers by hand, and teardown stops Koin and resets RxJava so each test starts from fresh global
 * state.
 */
package app.ems.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.eltavio.sync.ChartDataRequest;
import app.eltavio.sync.ViewStateHolder;
import app.usb.UsbLoggerTest;

import chartdata.SeriesProducer;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.entities.EmsChartData;
import com.obmero.fridgetagreader.data.entities.EmsChartDataPoint;
import com.obmero.fridgetagreader.data.entities.EmsChartDataY;
import com.obmero.fridgetagreader.data.entities.Report;
import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.fragments.ChartFragment;
import com.patrykandpatrick.vico.core.axis.AxisPosition;
import com.patrykandpatrick.vico.core.chart.values.ChartValues;
import com.patrykandpatrick.vico.core.entry.ChartEntry;
import com.patrykandpatrick.vico.core.entry.ChartEntryModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import kotlin.Pair;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.MutableValue;

/** A logger read over USB, then the chart destination opened as the report details open it. */
@RunWith(RobolectricTestRunner.class)
public class EmsChartTest {
    /**
     * A new folder for each test; setUp hands its root to the app through the varo.usb.root
     * property.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started once around the whole class and shared by every test in it.
     */
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    /**
     * Timed RxJava work only runs when a test calls advanceTimeBy on this scheduler.
     */
    private final TestScheduler timers = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // Set before any activity starts so the USB read sees this test's folder; tearDown clears
        // it again.
        System.setProperty("varo.usb.root", folder.getRoot().getPath());
        // Every request for a computation scheduler returns the same TestScheduler, so delays stay
        // frozen between advances.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
    }

    @After
    public void tearDown() {
        // Koin's global container outlives the test; stopping it lets the next test start Koin
        // again without a clash.
        GlobalContext.INSTANCE.stopKoin();
        // Drops the scheduler handler so later tests get RxJava's normal schedulers.
        RxJavaPlugins.reset();
        System.clearProperty("varo.usb.root");
    }

    /** Reads a logger whose current-data file holds [records] and waits for its chart data. */
    private MainActivity readLogger(String records) throws Exception {
        // Only the current-data file is written, and the records are spliced in as raw JSON. An
        // empty string therefore gives an empty records array.
        Files.write(new File(folder.getRoot(), "40A36BC2_CURRENT_DATA_P7DT0H0M0S.json").toPath(),
                ("{\"LSER\":\"40A36BC2\",\"records\":[" + records + "]}").getBytes(StandardCharsets.UTF_8));
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = UsbLoggerTest.start();
        // The same mass-storage device with the INDIGO vendor id that the USB download tests use.
        UsbDevice device = UsbLoggerTest.device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_MASS_STORAGE);
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // false lists the device without permission, so the attach broadcast makes the app ask for
        // it.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, false);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        // Idling lets the attach handler run and issue its request before the grant below arrives.
        shadowOf(Looper.getMainLooper()).idle();
        usbManager.grantPermission(device);
        // Answers the request as the system would: the app's permission action, aimed at this
        // package, with the device and the granted flag.
        context.sendBroadcast(new Intent("org.nhgh.usb.USB_PERMISSION").setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Runs at most 400 rounds. Each round sleeps 10 ms of real time for background threads,
        // moves RxJava timers 100 ms and drains the main looper. That bounds the wait at about 4 s
        // of real time and 40 s of scheduler time.
        for (int i = 0; i < 400 && !finished(activity); i++) {
            Thread.sleep(10);
            timers.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returned even when the loop runs out; the caller's assertions then report what is
        // missing.
        return activity;
    }

    /** Reads the logger, then opens the `chart` destination. */
    private ChartViewModel openChart(String records) throws Exception {
        return openChart(readLogger(records));
    }

    private ChartViewModel openChart(MainActivity activity) {
        // Navigates by the chart destination id on the controller of the main content nav host.
        androidx.navigation.ActivityKt.findNavController(activity, R.id.main_content).navigate(R.id.chart);
        // Lets the navigation transaction and the fragment's view creation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // After navigating, the nav host's primary navigation fragment is the chart screen just
        // shown.
        ChartFragment chart = (ChartFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // With the fragment as owner, this returns the ChartViewModel already stored for it. The
        // factory is used only if none exists yet.
        ChartViewModel model = new ViewModelProvider(chart, new ViewModelProvider.NewInstanceFactory()).get(ChartViewModel.class);
        // Waits at most 100 × 50 ms = 5 s of looper time for the first series to leave LOADING.
        for (int i = 0; i < 100 && state(model, 0) == LoadState.LOADING; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return model;
    }

    private static boolean finished(MainActivity activity) {
        Report report = activity.getReportSaver().reportRepo.report;
        // The wait ends when the report exists and holds either chart data or an error value, so a
        // failed read does not run the loop to its limit.
        return report != null && (report.getEmsChartData() != null || report.getErrorFlowable().getValue() != null);
    }

    private static LoadState state(ChartViewModel model, int series) {
        // An empty entries list counts as LOADING. Otherwise each entry is a Pair whose second
        // half holds that series' load state.
        return model.entries.isEmpty() ? LoadState.LOADING
                : (LoadState) ((MutableValue) ((Pair) model.entries.get(series)).getSecond()).getValue();
    }

    private static ChartEntryModel series(ChartViewModel model, int series) {
        // The first half of the same Pair wraps the producer whose current model the chart draws.
        return ((SeriesProducer) ((Pair) model.entries.get(series)).getFirst()).producer.getModel();
    }

    private static List<Float> ys(List<ChartEntry> entries) {
        // Keeps entry order so tests can compare whole lists.
        List<Float> ys = new ArrayList<>();
        for (ChartEntry entry : entries) {
            ys.add(entry.getY());
        }
        return ys;
    }

    @Test
    public void recordsOverThreeDaysBecomeTheSeriesWithDateLabelsAndDividers() throws Exception {
        // Four records at 0, 1, 2 and 2.5 days. Only the second carries DORV, so series 1 gets a
        // single point and series 2 none.
        ChartViewModel model = openChart("{\"RELT\":\"PT0S\",\"TVC\":\"4.0\"},{\"RELT\":\"P1D\",\"TVC\":\"5.5\",\"DORV\":\"30\"},"
                + "{\"RELT\":\"P2D\",\"TVC\":\"12.5\"},{\"RELT\":\"P2DT12H\",\"TVC\":\"3.5\"}");

        assertEquals(LoadState.LOADED, state(model, 0));
        assertEquals(LoadState.LOADED, state(model, 1));
        assertEquals(LoadState.EMPTY, state(model, 2));
        ChartEntryModel temperatures = series(model, 0);
        List<List<ChartEntry>> lines = temperatures.getEntries();
        // The measured temperatures are the model's second entry list, in record order.
        assertEquals(Arrays.asList(4.0f, 5.5f, 12.5f, 3.5f), ys(lines.get(1)));
        List<ChartEntry> measured = lines.get(1);
        // P2DT12H minus PT0S is 2.5 × 86,400,000 = 216,000,000 ms, checked within 200,000 ms.
        assertEquals(2.5 * 86_400_000, measured.get(3).getX() - measured.get(0).getX(), 200_000);
        assertEquals(Arrays.asList(30f), ys(series(model, 1).getEntries().get(1)));

        // The y axis runs from 0 to the highest value, labelled every 2 degrees
        assertEquals(0f, model.yAxis.getMinY(temperatures), 0f);
        assertEquals(12.5f, model.yAxis.getMaxY(temperatures), 0f);
        // Even with null and zero arguments, the labels run from 0 by steps of 2 up to 12, the
        // last step not above 12.5.
        assertEquals(Arrays.asList(0f, 2f, 4f, 6f, 8f, 10f, 12f),
                model.yAxis.getLabelValues(null, 0f, 0f, AxisPosition.Vertical.Start.INSTANCE));

        // Weekly dividers from the report; every second one is labelled with its date
        EmsChartData data = ((EmsChartData) model.dataSource.getValue());
        // The dividers come from the report's chart data, and the ViewModel's secondary values are
        // that same list.
        List<Float> dividers = data.getTimePeriodDividers();
        assertEquals(dividers, model.dividers.secondaryValues);
        for (Float divider : dividers) {
            // Each divider's x maps through the x mapper to an epoch millisecond at local
            // midnight.
            assertEquals(LocalTime.MIDNIGHT, Instant.ofEpochMilli((Long) data.getXMapper().get(divider)).atZone(ZoneId.systemDefault()).toLocalTime());
        }
        assertFalse(model.dividers.primaryValues.isEmpty());
        // This ChartValues returns the temperature model from every method, which is enough for
        // the formatter call below.
        ChartValues values = (ChartValues) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ChartValues.class},
                (proxy, method, args) -> temperatures);
        for (Object divider : model.dividers.primaryValues) {
            // Labelled dividers sit only at odd indexes of the divider list, so every second
            // divider, starting with the second, carries a date.
            assertEquals(dividers.indexOf(divider) % 2, 1);
            // The label is the divider's mapped time formatted as abbreviated month and two-digit
            // day.
            assertEquals(new SimpleDateFormat("MMM dd").format(new Date((Long) data.getXMapper().get(divider))),
                    new DateAxisValueFormatter().format((Float) divider, values).toString());
        }
    }

    @Test
    public void theHiddenChartIsSavedAsTheReportsJpegAfterTheDownload() throws Exception {
        MainActivity activity = readLogger("{\"RELT\":\"PT0S\",\"TVC\":\"4.0\"},{\"RELT\":\"P1D\",\"TVC\":\"5.5\"}");
        File chartFile = activity.getCurrentReport().getChartFile();
        // Right after the read, the chart image does not exist yet.
        assertFalse(chartFile.exists());

        // Two seconds of looper time let the hidden chart lay out and be written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(chartFile.exists());
        BufferedImage image = ImageIO.read(chartFile);
        // The saved image has the hidden chart view's exact pixel size.
        assertEquals(activity.findViewById(R.id.hidden_chart).getWidth(), image.getWidth());
        assertEquals(activity.findViewById(R.id.hidden_chart).getHeight(), image.getHeight());
    }

    @Test
    public void aSavedReportsChartDataSentByTheDetailsIsShown() throws Exception {
        MainActivity activity = UsbLoggerTest.start();
        // One day in milliseconds. The three points are spaced a day apart from a fixed epoch
        // time.
        long day = 86_400_000L;
        ArrayList<EmsChartDataPoint> points = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Y values are 2, 3 and 4, and 50.0 sits in the slot that series 2 draws. The slots
            // for series 1 are left null, so that series is empty.
            points.add(new EmsChartDataPoint(1_600_000_000_000L + i * day,
                    new EmsChartDataY(2.0 + i, false, false, null, null, null, null, 50.0, null, null, false)));
        }
        ((ViewStateHolder) KoinJavaComponent.get(ViewStateHolder.class)).progress.onNext(new ChartDataRequest<>(new EmsChartData(points)));

        ChartViewModel model = openChart(activity);

        assertEquals(Arrays.asList(2f, 3f, 4f), ys(series(model, 0).getEntries().get(1)));
        assertEquals(LoadState.EMPTY, state(model, 1));
        assertEquals(Arrays.asList(50f, 50f, 50f), ys(series(model, 2).getEntries().get(1)));
    }

    @Test
    public void aReportWithNoRecordsShowsTheEmptyState() throws Exception {
        // With an empty records array, the data source is still set, but all three series report
        // EMPTY.
        ChartViewModel model = openChart("");

        assertNotNull(model.dataSource.getValue());
        for (int series = 0; series < 3; series++) {
            assertEquals(LoadState.EMPTY, state(model, series));
        }
    }
}
