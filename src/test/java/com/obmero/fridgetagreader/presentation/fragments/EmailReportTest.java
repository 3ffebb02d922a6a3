/*
 * Runs the whole report flow to the e-mail screen and checks what Send produces and refuses. Each
 * test gets a temporary folder, named by the varo.usb.root system property, that holds a text file
 * and a PDF. RxJava's computation scheduler is swapped for a TestScheduler, so its timers move
 * only when a test advances or triggers them. reachEmail attaches a mass-storage logger through
 * Robolectric's UsbManager shadow, waits for step 1's download, fills steps 2 to 4 and returns the
 * EmailFragment. The tests then inspect the ACTION_SEND_MULTIPLE intent, the JSON report file, the
 * database and the history and chart screens. Static caches in FileProvider and Material's
 * SnackbarManager are cleared by reflection before each test.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ems.chart.ChartViewModel;
import app.fridge.ui2.StepDialogAction;
import app.fridge.ui2.StepFormUpdater;
import app.usb.UsbLoggerTest;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intven.varo.R;
import com.obmero.fridgetagreader.data.ContactEntity;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDatabase;
import com.obmero.fridgetagreader.data.entities.EmsChartData;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;
import com.obmero.fridgetagreader.presentation.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.AppStorage;

/** The last screen: recipients and notes, Send makes the e-mail with its attachments, saves the report and contacts. */
@RunWith(RobolectricTestRunner.class)
public class EmailReportTest {
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it after the test, so logger
     * files never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One scheduler per test instance; setUp installs it as RxJava's computation scheduler, and
     * tests move its clock with advanceTimeBy or run its due work with triggerActions.
     */
    private final TestScheduler timers = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static cache: an earlier test's files folder is gone
        for (java.lang.reflect.Field field : androidx.core.content.FileProvider.class.getDeclaredFields()) {
            // Every static Map field of FileProvider is emptied, whatever its name, so each
            // authority's roots are built again from this test's files folder.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && java.util.Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(null)).clear();
            }
        }
        // Material keeps the shown snackbar in a static manager: one left by an earlier test would hold ours back
        Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        // The SnackbarManager singleton is reached through its private getInstance, and its
        // current and next slots are set to null so a new snackbar can show at once.
        java.lang.reflect.Method instance = manager.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        for (String slot : new String[] {"currentSnackbar", "nextSnackbar"}) {
            java.lang.reflect.Field field = manager.getDeclaredField(slot);
            field.setAccessible(true);
            field.set(instance.invoke(null), null);
        }
        // Points the app's logger root at the temporary folder, so the files written below act as
        // the attached logger's contents.
        System.setProperty("varo.usb.root", folder.getRoot().getPath());
        // The handler ignores the default scheduler it is given and returns the test scheduler, so
        // every computation-pool task waits on the test's clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        // The BL-7731_1 text file reappears later as an attachment, and the JSON report is named
        // with the same prefix.
        write("BL-7731_1.txt", "conf\n");
        write("report.pdf", "%PDF-1.4");
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        // reset restores RxJava's default schedulers, and clearing the property stops later tests
        // from reading this test's deleted folder.
        RxJavaPlugins.reset();
        System.clearProperty("varo.usb.root");
    }

    private void write(String name, String content) throws Exception {
        // Writes UTF-8 bytes, replacing any file of the same name.
        Files.write(new File(folder.getRoot(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T onDatabaseThread(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        // The callable runs on a new thread and the caller joins it, which keeps database work off
        // the main looper thread the test runs on.
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                // An exception here only ends the worker thread; the caller does not see it and
                // gets null back from result.
                throw new RuntimeException(e);
            }
        });
        thread.start();
        thread.join();
        return result.get();
    }

    private static EltaVioDatabase database() {
        return EltaVioDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Fragment navHost(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private static Fragment current(MainActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the fragment of the
        // current destination.
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        return NavHostFragment.findNavController(navHost(activity)).getCurrentDestination().getId();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // setText fires text watchers whose work may be posted, so the looper is idled before the
        // next field is typed.
        idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 2000 times at 10 ms (about 20 s), idling the looper each round. It does not
        // assert: on timeout it returns quietly, and the caller's next assertion fails instead.
        for (int i = 0; i < 2000 && !condition.call(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static UsbDevice textLogger() throws Exception {
        // A mass-storage device with the manufacturer's vendor id and the PID_ELTAVIO_2 product
        // id, which step 1 reads as a folder of text files.
        return UsbLoggerTest.device(EmsManufacturer.BERLINGER.getVendorId(), EmsDevice.PID_ELTAVIO_2,
                UsbConstants.USB_CLASS_MASS_STORAGE);
    }

    /** Reads the logger folder (step 1), fills steps 2 to 4 with a photo and reaches the e-mail screen. */
    private EmailFragment reachEmail(UsbDevice logger) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = UsbLoggerTest.start();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // The device is added without permission, so the attach broadcast alone cannot start a
        // download; the explicit grant and permission broadcast that follow do.
        shadowOf(usbManager).addOrUpdateUsbDevice(logger, false);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        idle();
        usbManager.grantPermission(logger);
        // The permission result is sent as the app's own broadcast action, restricted to the app's
        // package, and carries the device and a granted flag.
        context.sendBroadcast(new Intent("org.nhgh.usb.USB_PERMISSION").setPackage(context.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, logger).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        TextView header = activity.findViewById(R.id.step1_header_text);
        String done = activity.getString(R.string.download_successful_text);
        // Each of up to 400 rounds sleeps 10 ms of real time and moves the test scheduler 100 ms,
        // so up to 40 s of scheduler time passes until the header shows the download-successful
        // text.
        for (int i = 0; i < 400 && !done.contentEquals(header.getText()); i++) {
            Thread.sleep(10);
            timers.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle();
        }
        UsbLoggerTest.tap(activity.findViewById(R.id.step1_continue_button_compose));
        assertEquals(R.id.location, destination(activity));

        type(activity, R.id.step2_facility_edit, "Kenyatta Health Centre");
        type(activity, R.id.step2_district_edit, "Nairobi County");
        type(activity, R.id.step2_state_edit, "Nairobi");
        type(activity, R.id.step2_country_edit, "Kenya");
        // After this call and an idle, step 3's fields are on screen, as the following lines rely
        // on.
        new StepFormUpdater((FragmentStep2) current(activity), 1).invoke();
        idle();
        type(activity, R.id.step3_facility_manager_edit, "Amina Odhiambo");
        type(activity, R.id.step3_facility_manager_phone_edit, "+254712345678");
        FragmentStep3 step3 = (FragmentStep3) current(activity);
        // validateInputs(true) must pass, otherwise navigating on from step 3 would not reach step
        // 4.
        assertTrue(step3.validateInputs(true));
        step3.navigateToNextFragment();
        idle();
        FragmentStep4 step4 = (FragmentStep4) current(activity);
        // Step 4 is cast and stored before waiting so the lambda reads the same fragment each
        // round; it waits until step 4 has pending photo URIs.
        waitFor(() -> !step4.getPendingPhotoUris().isEmpty());

        // Afterwards the dialog holds a search field and a refrigerator list, which the next lines
        // use.
        new StepDialogAction(step4, 2).invoke();
        idle();
        View dialog = step4.progressDialog.findViewById(R.id.search_edit).getRootView();
        ((EditText) dialog.findViewById(R.id.search_edit)).setText("204");
        idle();
        RecyclerView list = dialog.findViewById(R.id.refrigerator_list);
        // The dialog's RecyclerView creates rows only when laid out, so it is measured and laid
        // out at 1000 by 2000 pixels before a row is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        idle();
        activity.findViewById(R.id.step4_working_radio_yes).performClick();
        // The temperature is typed as 4.5 and later shows as "4.50 °C" in the body and 4.5 in the
        // JSON.
        type(activity, R.id.step4_temperature_edit, "4.5");
        // the camera's answer comes back to step 4 as the activity result
        activity.findViewById(R.id.step4_photo1).performClick();
        // The camera is never run: its started intent is taken from the shadow and answered with
        // RESULT_OK plus a "photo" extra pointing at a one-byte file in AppStorage's directory.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(AppStorage.getDirectory(), "fridge_photo.jpg");
        Files.write(photo.toPath(), new byte[] {1});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("photo", photo.getPath()));
        idle();
        new StepDialogAction(step4, 0).invoke();
        idle();
        // After the last dialog action the navigation must be at the e-mail destination, before
        // the fragment is cast.
        assertEquals(R.id.email, destination(activity));
        EmailFragment email = (EmailFragment) current(activity);
        // The fragment's suggestions adapter is set up asynchronously, so the flow returns only
        // once it exists.
        waitFor(() -> isReady(email));
        return email;
    }

    private static boolean isReady(EmailFragment email) {
        try {
            // Before the adapter is assigned, its getter throws a RuntimeException; that counts as
            // not ready instead of failing the wait.
            return email.getEmailSuggestionsAdapter() != null;
        } catch (RuntimeException uninitialized) {
            return false;
        }
    }

    /**
     * sendButtonCompose is a container, so the real Button is found by a depth-first search; the
     * first Button wins, and null means none exists.
     */
    private static Button sendButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = sendButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> into) {
        // Button extends TextView, so button labels are collected too; groups are walked
        // depth-first, and other views add nothing.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static Intent sentEmail(MainActivity activity) {
        Intent started;
        // Drains the shadow's queue of started activities, discarding non-send intents. A found
        // intent is consumed, so a second call returns null unless another send was started.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (Intent.ACTION_SEND_MULTIPLE.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void sendMakesTheEmailWithItsAttachmentsSavesTheReportAndContactsAndGoesToHistory() throws Exception {
        ContactEntity saved = new ContactEntity();
        saved.email = "district.officer@health.go.ke";
        // A contact is stored before the flow starts so the e-mail screen's suggestions can offer
        // it.
        onDatabaseThread(() -> database().contactDao().insert(saved));
        EmailFragment email = reachEmail(textLogger());
        MainActivity activity = (MainActivity) email.requireActivity();
        EltaVio report = activity.getCurrentReport();

        // a typed address becomes a chip at its separator; a saved contact is picked from the suggestions
        email.getBinding().emailEditChips.setText("nurse@kenyatta.org,");
        idle();
        email.getEmailSuggestionsAdapter().getFilter().filter("district");
        // Filtering is asynchronous, so the test waits for at least one suggestion before clicking
        // the first row's view.
        waitFor(() -> email.getEmailSuggestionsAdapter().getCount() > 0);
        email.getEmailSuggestionsAdapter().getView(0, null, new FrameLayout(activity)).performClick();
        idle();
        // Chips keep insertion order: the typed address first, then the picked contact.
        assertEquals(Arrays.asList("nurse@kenyatta.org", "district.officer@health.go.ke"), email.chips);
        email.getBinding().notesEdit.setText("Door seal replaced");

        Button send = sendButton(email.getBinding().sendButtonCompose);
        assertEquals(activity.getString(R.string.send_form), send.getText().toString());
        send.performClick();
        AtomicReference<Intent> sent = new AtomicReference<>();
        waitFor(() -> {
            // compareAndSet keeps the first intent found; because sentEmail consumes it, a later
            // round's null must not overwrite it.
            sent.compareAndSet(null, sentEmail(activity));
            return sent.get() != null;
        });

        Intent intent = sent.get();
        assertEquals(Arrays.asList("nurse@kenyatta.org", "district.officer@health.go.ke"),
                Arrays.asList(intent.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals(activity.getString(R.string.email_subject_30dtr), intent.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Facility name:\nKenyatta Health Centre"));
        // The body carries the values entered in steps 2 to 4, the notes from this screen and the
        // report's uuid.
        assertTrue(body, body.contains("Model: VLS 204A"));
        assertTrue(body, body.contains("Temperature: 4.50 °C"));
        assertTrue(body, body.contains("Notes: Door seal replaced"));
        assertTrue(body, body.contains("Report id: " + report.uuid));
        List<Uri> attachments = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        List<String> names = new ArrayList<>();
        for (Uri uri : attachments) {
            // Every attachment is a content URI under the app's file provider authority, so other
            // apps can read it only through a granted URI.
            assertEquals("content", uri.getScheme());
            assertEquals(activity.getString(R.string.file_provider_authority), uri.getAuthority());
            names.add(uri.getLastPathSegment());
        }
        // The JSON report is the first attachment; the logger file and the PDF are matched only by
        // prefix and extension, not by exact name.
        assertTrue(names.toString(), names.get(0).startsWith("BL-7731_") && names.get(0).endsWith(".json"));
        assertTrue(names.contains("fridge_photo.jpg"));
        assertTrue(names.toString(), names.stream().anyMatch(name -> name.startsWith("BL-7731_1") && name.endsWith(".txt")));
        assertTrue(names.toString(), names.stream().anyMatch(name -> name.startsWith("report") && name.endsWith(".pdf")));

        // the JSON attachment holds the report
        File[] written = AppStorage.getReportsDir().listFiles();
        assertEquals(1, written.length);
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        assertEquals(report.uuid, json.get("reportId").getAsString());
        assertEquals("Kenyatta Health Centre", json.getAsJsonObject("facility").get("name").getAsString());
        assertEquals("Amina Odhiambo", json.getAsJsonObject("facility").get("managerName").getAsString());
        assertEquals("VLS 204A", json.getAsJsonObject("refrigerator").get("model").getAsString());
        // A delta of 0.0 requires the stored temperature to be exactly 4.5.
        assertEquals(4.5, json.getAsJsonObject("refrigerator").get("temperature").getAsDouble(), 0.0);
        assertEquals("Door seal replaced", json.get("notes").getAsString());

        // the report is stored with its notes, the recipients are contacts, and the app goes on to the history
        waitFor(() -> destination(activity) == R.id.history);
        assertEquals(R.id.history, destination(activity));
        assertNull(activity.getCurrentReport());
        List<EltaVio> reports = onDatabaseThread(() -> database().eltaVioDao().getAll());
        assertEquals(1, reports.size());
        assertEquals(report.uuid, reports.get(0).uuid);
        assertEquals("Door seal replaced", reports.get(0).notes);
        List<String> contacts = new ArrayList<>();
        // Each round rebuilds the list from the database and encodes the recentlyUsed flag as a "
        // used" suffix, until both recipients are stored and flagged.
        waitFor(() -> {
            contacts.clear();
            for (ContactEntity contact : onDatabaseThread(() -> database().contactDao().getAll())) {
                contacts.add(contact.email + (contact.recentlyUsed ? " used" : ""));
            }
            return contacts.size() == 2 && contacts.stream().allMatch(contact -> contact.endsWith(" used"));
        });
        // The database order is not relied on, so the list is sorted into natural order before
        // comparing.
        contacts.sort(null);
        assertEquals(Arrays.asList("district.officer@health.go.ke used", "nurse@kenyatta.org used"), contacts);
    }

    @Test
    public void sendWithoutRecipientsAndAnInvalidAddressAreRefused() throws Exception {
        EmailFragment email = reachEmail(textLogger());
        MainActivity activity = (MainActivity) email.requireActivity();
        String error = activity.getString(R.string.email_invalid_error);

        // Send with no recipient shows the error and sends nothing
        sendButton(email.getBinding().sendButtonCompose).performClick();
        idle();
        // The error is found among the texts of all text views under the content root, wherever
        // the screen shows it.
        List<String> shown = texts(activity.findViewById(android.R.id.content), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(error));
        assertNull(sentEmail(activity));
        assertEquals(R.id.email, destination(activity));

        // an invalid address becomes no chip and stays in the field
        email.getBinding().emailEditChips.setText("nurse@kenyatta ");
        idle();
        assertEquals(new ArrayList<String>(), email.chips);
        assertEquals("nurse@kenyatta", email.getBinding().emailEditChips.getText().toString());
        sendButton(email.getBinding().sendButtonCompose).performClick();
        idle();
        assertNull(sentEmail(activity));
        // nothing was sent: no JSON attachment, and the report stays in progress
        assertEquals(0, AppStorage.getReportsDir().listFiles().length);
        assertTrue("the report in progress stays", activity.getCurrentReport() != null);

        // a chip's close icon removes both the chip and its address
        email.getBinding().emailEditChips.setText("nurse@kenyatta.org ");
        idle();
        assertEquals(Arrays.asList("nurse@kenyatta.org"), email.chips);
        ViewGroup chipGroup = email.getBinding().chipGroup;
        ((Chip) chipGroup.getChildAt(chipGroup.getChildCount() - 1)).performCloseIconClick();
        assertEquals(new ArrayList<String>(), email.chips);
        assertEquals(0, chipGroup.getChildCount());
    }

    @Test
    public void anEmsLoggersSentReportOpensItsOwnChartFromTheHistorysDetails() throws Exception {
        // The file holds two records whose relative times are the ISO-8601 durations PT0S and P2D,
        // that is 0 and 2 days.
        write("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json", "{\"LSER\":\"40A36BC2\",\"records\":[{\"RELT\":\"PT0S\",\"TVC\":\"4.0\"},"
                + "{\"RELT\":\"P2D\",\"TVC\":\"5.5\"}]}");
        // This device uses the other manufacturer's vendor id and product id 1, so its folder is
        // read as an EMS logger.
        EmailFragment email = reachEmail(UsbLoggerTest.device(EmsManufacturer.INDIGO.getVendorId(), 1,
                UsbConstants.USB_CLASS_MASS_STORAGE));
        MainActivity activity = (MainActivity) email.requireActivity();
        EltaVio report = activity.getCurrentReport();
        email.getBinding().emailEditChips.setText("nurse@kenyatta.org,");
        idle();
        sendButton(email.getBinding().sendButtonCompose).performClick();
        waitFor(() -> destination(activity) == R.id.history);

        RecyclerView list = activity.findViewById(R.id.history_list);
        // The history list fills asynchronously; a single row is expected before it is laid out at
        // 1080 by 5000 pixels so its view holder exists.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.details_button).performClick();
        // The details screen is ready once its report id button shows the first 8 characters of
        // the sent report's uuid.
        waitFor(() -> current(activity) instanceof ReportDetailsFragment
                && report.uuid.substring(0, 8).contentEquals(((TextView) activity.findViewById(R.id.report_id_button)).getText()));
        activity.findViewById(R.id.view_chart_button).performClick();

        // the chart query runs on the computation pool, which this test's scheduler holds
        waitFor(() -> {
            // triggerActions runs the test scheduler's due work without moving its clock, letting
            // the chart query complete on each round.
            timers.triggerActions();
            return current(activity) instanceof ChartFragment;
        });
        assertTrue(current(activity) instanceof ChartFragment);
        // ViewModelProvider with the chart fragment as owner returns the ChartViewModel already
        // stored for that fragment, not a fresh one.
        ChartViewModel model = new ViewModelProvider(current(activity), new ViewModelProvider.NewInstanceFactory())
                .get(ChartViewModel.class);
        waitFor(() -> model.dataSource != null && model.dataSource.getValue() != null);
        EmsChartData shown = (EmsChartData) model.dataSource.getValue();
        // 2 × 86,400,000 ms is 2 days, the span from the record at PT0S to the one at P2D, so the
        // chart covers the loaded file's data.
        assertEquals(2 * 86_400_000L, shown.getDateEnd().getTime() - shown.getDateStart().getTime());
    }
}
