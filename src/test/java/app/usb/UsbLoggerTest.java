/*
 * Exercises the USB download path from the first screen. A device is built by reflection, attached
 * through Robolectric's UsbManager shadow and granted permission by broadcast. The test then polls
 * until step 1's header shows the expected success or failure text. Files written into the folder
 * named by varo.usb.root are what the device appears to hold, and results are checked through
 * copies under AppStorage's data directory and through the activity's current report. device,
 * start and tap are public static helpers that other test classes use too.
 */
package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.intven.varo.R;
import app.eltavio.callbacks.UsbConnectionHandler;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.entities.usb.Connection;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;
import com.obmero.fridgetagreader.data.entities.usb.errors.DownloadFailure;
import com.obmero.fridgetagreader.data.entities.usb.errors.NotMassStorageDeviceError;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.PdfViewActivity;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep1;

import androidx.fragment.app.Fragment;

import app.eltavio.sync.UsbDownloadManager;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;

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

import storage.AppStorage;

/** A logger plugged in while step 1 shows: the app asks for permission, mounts it, reads it and shows the end. */
@RunWith(RobolectricTestRunner.class)
public class UsbLoggerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Timed RxJava work runs only when the polling loop advances this scheduler.
     */
    private final TestScheduler timers = new TestScheduler();
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @Before
    public void setUp() {
        // Both settings must be in place before start builds the activity; tearDown undoes them
        // and stops Koin.
        System.setProperty("varo.usb.root", folder.getRoot().getPath());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        RxJavaPlugins.reset();
        System.clearProperty("varo.usb.root");
    }

    private void file(String path, String content) throws IOException {
        // Unlike the validation test, content matters here: the history file's body and the PDF's
        // 8 bytes are checked later.
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    public static UsbDevice device(int vendorId, int productId, int interfaceClass) throws Exception {
        // A single interface, number 0, of the class each test chooses.
        UsbInterface usbInterface = new UsbInterface(0, 0, "storage", interfaceClass, 6, 80);
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 100);
        configuration.setInterfaces(new Parcelable[]{usbInterface});
        // Returns the same serial to any package that asks.
        IUsbSerialReader serial = new IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return "0001";
            }
        };
        // The constructor is looked up by its exact parameter list, so a platform change to that
        // list throws NoSuchMethodException here.
        Constructor<UsbDevice> constructor = UsbDevice.class.getDeclaredConstructor(String.class, int.class, int.class,
                int.class, int.class, int.class, String.class, String.class, String.class, UsbConfiguration[].class,
                IUsbSerialReader.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class);
        constructor.setAccessible(true);
        // Name and descriptor strings are fixed; only vendor id, product id and interface class
        // vary between tests.
        return constructor.newInstance("/dev/bus/usb/001/002", vendorId, productId, 0, 0, 0, "Maker", "Logger", "1.0",
                new UsbConfiguration[]{configuration}, serial, false, false, false, false, false);
    }

    /** Plugs the device in, answers the permission request as the system does, and lets the screens settle. */
    public static MainActivity start() {
        // Compose's main dispatcher is made once per class loader; a test that ended with a dispatch pending
        // leaves it waiting for a looper message that Robolectric cleared, so start it afresh
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        // Clears both pending-dispatch flags by reflection. If either field is missing, the test
        // stops at once with IllegalStateException.
        for (String pending : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            try {
                Field field = AndroidUiDispatcher.class.getDeclaredField(pending);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        // USB host support and the stored location choice must be in place before the activity is
        // built.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        context.getSharedPreferences("VaroPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("locationPermissionChosen", true).commit();
        // Built and resumed, then idled so startup work finishes before any USB event arrives.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity plugIn(UsbDevice device, int expectedHeader) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = start();

        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // false leaves the device without permission, so attaching makes the app request it.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, false);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        // Idling runs the attach handler so its request exists before the grant.
        shadowOf(Looper.getMainLooper()).idle();

        usbManager.grantPermission(device);
        // The grant arrives as the app's own permission action, addressed to this package,
        // carrying the device and the granted flag.
        context.sendBroadcast(new Intent("org.nhgh.usb.USB_PERMISSION").setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));

        TextView header = activity.findViewById(R.id.step1_header_text);
        String expected = activity.getString(expectedHeader);
        // At most 400 rounds, about 4 s of real time and 40 s of RxJava time, until the header
        // shows the expected text.
        for (int i = 0; i < 400 && !expected.contentEquals(header.getText()); i++) {
            Thread.sleep(10);
            timers.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here with the actual header when the read ended elsewhere or never ended.
        assertEquals(expected, header.getText().toString());
        return activity;
    }

    private static List<String> downloadedNames() {
        List<String> names = new ArrayList<>();
        // Copied files sit one level down, in folders under the data directory. A null listing, as
        // for a missing directory, counts as no files.
        File[] days = AppStorage.getDataDirectory().listFiles();
        for (File day : days == null ? new File[0] : days) {
            for (File file : day.listFiles()) {
                names.add(file.getName());
            }
        }
        // Natural order, so tests can check the first and last names.
        names.sort(null);
        return names;
    }

    @Test
    public void emsLoggerIsCopiedWithItsNewestHistoryFileAndBecomesTheReport() throws Exception {
        file("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json", "{}");
        file("40A36BC2_SYNC_P7DT0H0M0S.json", "{}");
        file("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf", "%PDF-1.4");
        // Two history files; only the one at P6D should be copied.
        file("DATA_HISTORY/40A36BC2_DATA_P5DT0H0M0S.json", "{}");
        file("DATA_HISTORY/40A36BC2_DATA_P6DT0H0M0S.json", "{\"LSER\":\"40A36BC2\"}");

        MainActivity activity = plugIn(device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_MASS_STORAGE),
                R.string.download_successful_text);

        List<String> names = downloadedNames();
        // Four of the five files are copied: the PDF, current data, sync and the P6D history file.
        assertEquals(4, names.size());
        // Each copy keeps the source file's stem, followed by an underscore and a suffix. After
        // the shared serial prefix, 6 sorts before C, D and S, so the 60DTR PDF is first and SYNC
        // last.
        assertTrue(names.get(0).startsWith("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S_") && names.get(0).endsWith(".pdf"));
        assertTrue(names.get(3).startsWith("40A36BC2_SYNC_P7DT0H0M0S_"));
        assertTrue(names.stream().anyMatch(name -> name.startsWith("40A36BC2_DATA_P6DT0H0M0S_")));
        assertFalse(names.stream().anyMatch(name -> name.startsWith("40A36BC2_DATA_P5DT0H0M0S_")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step1_continue_button_compose).getVisibility());

        EltaVio report = activity.getCurrentReport();
        assertEquals("40A36BC2", report.deviceId);
        // Three of the copied files are parsed and all four are kept as data.
        assertEquals(3, report.parseUris.size());
        assertEquals(4, report.dataUris.size());
    }

    /** Taps the middle of a view as a finger does (the step screens' links are Compose views). */
    public static void tap(View view) {
        // Aims at the view's center.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and then an up 50 ms later, followed by an idle so the click's effects run.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void continueAfterTheReadTakesTheLoggersReportToStepTwoWhereItsPdfOpens() throws Exception {
        file("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json", "{}");
        file("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf", "%PDF-1.4");
        MainActivity activity = plugIn(device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_MASS_STORAGE),
                R.string.download_successful_text);
        tap(activity.findViewById(R.id.step1_continue_button_compose));

        // Step two's destination carries the label location.
        assertEquals("location", String.valueOf(androidx.navigation.ActivityKt.findNavController(activity,
                R.id.main_content).getCurrentDestination().getLabel()));
        assertEquals("40A36BC2", activity.getCurrentReport().deviceId);
        // null because data was read; the skip path sets a reason instead.
        assertEquals(null, activity.getCurrentReport().noDataReason);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step2_pdf_button).getVisibility());
        activity.findViewById(R.id.step2_pdf_button).performClick();
        // The PDF button starts PdfViewActivity with the report's PDF uri as its data.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(activity.getCurrentReport().findPdfUri(), opened.getData());

        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, opened).setup().get();
        String shown = ((TextView) viewer.findViewById(R.id.pdf_view)).getText().toString();
        // The viewer shows the copied file name and its size; %PDF-1.4 is 8 bytes.
        assertTrue(shown, shown.startsWith("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S_") && shown.endsWith(" (PDF, 8 bytes)"));
        // Without data in its intent, the viewer finishes immediately.
        assertTrue(Robolectric.buildActivity(PdfViewActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void berlingerLoggerIsNamedByItsTextFile() throws Exception {
        // The device id is the text file's name up to the underscore, BL-7731.
        file("BL-7731_1.txt", "conf\n");
        file("report.pdf", "%PDF-1.4");

        // This vendor id and product id lead the app to read the text-file layout and set the
        // manufacturer string.
        MainActivity activity = plugIn(device(EmsManufacturer.BERLINGER.getVendorId(), EmsDevice.PID_ELTAVIO_2,
                UsbConstants.USB_CLASS_MASS_STORAGE), R.string.download_successful_text);

        assertEquals(2, downloadedNames().size());
        assertEquals("BL-7731", activity.getCurrentReport().deviceId);
        assertEquals("Berlinger", activity.getCurrentReport().loggerManufacturer);
    }

    @Test
    public void deviceThatIsNotMassStorageOrHoldsNoLoggerFilesEndsInError() throws Exception {
        // With an HID interface the read fails, nothing is copied, and both retry and skip are
        // offered.
        MainActivity activity = plugIn(device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_HID),
                R.string.connection_failed_text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step1_retry_button_compose).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step1_skip_connection_button_compose).getVisibility());
        assertTrue(downloadedNames().isEmpty());
        // The error comes from the download manager's connection state.
        assertTrue(((UsbDownloadManager) activity.getEmsParser().getUsbService()).getConnection().getError()
                instanceof NotMassStorageDeviceError);
    }

    @Test
    public void skipAfterAFailedReadStartsTheManualReportOnStepTwo() throws Exception {
        MainActivity activity = plugIn(device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_HID),
                R.string.connection_failed_text);
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        FragmentStep1 step1 = (FragmentStep1) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        // Called directly instead of through a tap on the skip button.
        step1.navigateToLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("location", String.valueOf(androidx.navigation.ActivityKt.findNavController(activity,
                R.id.main_content).getCurrentDestination().getLabel()));
        // The manual report records the connection-failed reason, starts with an empty, editable
        // facility field, and shows no PDF button.
        assertEquals(activity.getString(R.string.manual_entry_dialog_connection_failed),
                activity.getCurrentReport().noDataReason);
        TextView facility = activity.findViewById(R.id.step2_facility_edit);
        assertTrue(facility.isEnabled() && facility.getText().length() == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.step2_pdf_button).getVisibility());
    }

    @Test
    public void massStorageWithoutLoggerFilesEndsInError() throws Exception {
        // Mass storage with an empty folder passes the class check, so the failure is a
        // DownloadFailure rather than NotMassStorageDeviceError.
        MainActivity activity = plugIn(device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_MASS_STORAGE),
                R.string.connection_failed_text);
        assertTrue(downloadedNames().isEmpty());
        assertTrue(((UsbDownloadManager) activity.getEmsParser().getUsbService()).getConnection().getError()
                instanceof DownloadFailure);
    }

    @Test
    public void anotherDeviceClearsTheReportInProgressButTheSameOneKeepsIt() throws Exception {
        MainActivity activity = start();
        // The handler is called directly with Connection values, so no broadcast or looper work is
        // involved.
        UsbConnectionHandler monitor = new UsbConnectionHandler(activity, 0);
        UsbDevice logger = device(EmsManufacturer.INDIGO.getVendorId(), 1, UsbConstants.USB_CLASS_MASS_STORAGE);
        // First sight of this device, before any report exists.
        monitor.invoke(new Connection(false, logger, null, null, null, null, null));
        activity.showReport(new EltaVio(new java.util.Date(), false));

        // The same device again leaves the report in place.
        monitor.invoke(new Connection(false, logger, null, null, null, null, null));
        assertTrue(activity.getCurrentReport() != null);

        // A device with another vendor id clears the report.
        monitor.invoke(new Connection(false, device(EmsManufacturer.HAIER.getVendorId(), 1,
                UsbConstants.USB_CLASS_MASS_STORAGE), null, null, null, null, null));
        assertEquals(null, activity.getCurrentReport());
    }
}
