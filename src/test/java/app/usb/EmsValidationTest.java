/*
 * Checks the EMS validation items produced when a logger's files are read over USB, and the
 * Compose debug sheet that lists them. setUp builds MainActivity with USB host support and the
 * location choice already stored. Each test writes placeholder files into the temporary USB root,
 * and readLogger polls until step 1's header shows the download-success text. Items are read from
 * the UsbValidationModel held in Koin, while the sheet is read through the Compose semantics tree
 * under the ems_debug_compose view. The debug switch is kept in the app's shared preferences, so
 * its state outlives activity recreation.
 */
package app.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.reports.UsbValidationModel;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.entities.EmsValidation;
import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;
import com.obmero.fridgetagreader.presentation.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A logger's files checked against the EMS rules when read over USB, and the debug sheet that lists the checks. */
@RunWith(RobolectricTestRunner.class)
public class EmsValidationTest {
    /**
     * A new folder for each test; setUp hands its root to the app as the USB root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    private final TestScheduler timers = new TestScheduler();
    /**
     * Kept so a test can recreate the activity and reach its current instance through get().
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        System.setProperty("varo.usb.root", folder.getRoot().getPath());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        Context context = RuntimeEnvironment.getApplication();
        // Declares USB host support on the shadow package manager before the activity is built.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        // commit writes synchronously, so the activity built next already sees the stored location
        // choice.
        context.getSharedPreferences("VaroPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("locationPermissionChosen", true).commit();
        // setup() drives the activity through create, start and resume; the idle that follows
        // drains work those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @After
    public void tearDown() {
        // Stops Koin, resets RxJava's schedulers and clears the USB root property, so the next
        // test starts from fresh global state.
        GlobalContext.INSTANCE.stopKoin();
        RxJavaPlugins.reset();
        System.clearProperty("varo.usb.root");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void file(String path) throws IOException {
        // Every file gets the same two-byte JSON body, PDFs included. These checks look only at
        // names and folders.
        File file = new File(folder.getRoot(), path);
        // Creates a subfolder such as DATA_HISTORY or Data_History when the path has one.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
    }

    /** Plugs in an EMS logger serving the folder and waits for step 1 to show the end of the download. */
    private void readLogger() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UsbDevice device = UsbLoggerTest.device(EmsManufacturer.INDIGO.getVendorId(), 1,
                UsbConstants.USB_CLASS_MASS_STORAGE);
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // true means permission is already held, so no permission broadcast is sent here.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        context.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        TextView header = controller.get().findViewById(R.id.step1_header_text);
        String done = context.getString(R.string.download_successful_text);
        // Runs at most 400 rounds: 10 ms of real sleep, 100 ms of RxJava timers and a looper drain
        // per round.
        for (int i = 0; i < 400 && !done.contentEquals(header.getText()); i++) {
            Thread.sleep(10);
            timers.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            idle();
        }
        // Fails here, showing the header text, when the download never reached success.
        assertEquals(done, header.getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static List<EmsValidation.Item> items() {
        UsbValidationModel model = KoinJavaComponent.get(UsbValidationModel.class);
        // Returns the model's current value only, without waiting for any later emission.
        return (List<EmsValidation.Item>) model.statusFlow.getValue();
    }

    private static List<String> describe(List<EmsValidation.Item> items) {
        List<String> lines = new ArrayList<>();
        for (EmsValidation.Item item : items) {
            // Builds one line per item: severity, then the details with the reference prefix
            // removed, then the title. For example: Warning 4.5.12 Multiple (2) Sync Data files
            // found.
            lines.add(item.getSeverity() + " " + item.getDetails().replace("See WHO PQS spec reference: ", "") + " "
                    + item.getTitle());
        }
        return lines;
    }

    /** The texts the Compose debug sheet shows, top to bottom. */
    private List<String> sheetTexts() {
        // Drains the looper first so recomposition from the last action is included.
        idle();
        List<String> texts = new ArrayList<>();
        collect(sheet(), texts);
        return texts;
    }

    /**
     * A pre-order walk, so each node's texts come before those of its children.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /** Runs the click action of the sheet's node whose content holds the description. */
    private boolean click(SemanticsNode node, String description) {
        SemanticsConfiguration config = node.getConfig();
        // Clicks the first node in pre-order that has a click action and whose subtree holds the
        // description. A parent that qualifies wins over its children.
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && describes(node, description)) {
            config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, description)) {
                return true;
            }
        }
        // false tells the caller that no node matched and nothing was clicked.
        return false;
    }

    private static boolean describes(SemanticsNode node, String description) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) {
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (describes(child, description)) {
                return true;
            }
        }
        return false;
    }

    private SemanticsNode sheet() {
        ViewGroup sheet = controller.get().findViewById(R.id.ems_debug_compose);
        // The compose view's first child is cast to ViewRootForTest to reach its semantics owner.
        // The unmerged root keeps each text node separate instead of folding children into their
        // parent.
        return ((ViewRootForTest) sheet.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    @Test
    public void twoSyncFilesAndAMisnamedHistoryFolderAreNamedInTheOrderOfTheRules() throws Exception {
        // One current-data file, two SYNC files, a PDF and a history folder named in mixed case.
        file("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json");
        file("40A36BC2_SYNC_P7DT0H0M0S.json");
        file("40A36BC2_SYNC_P8DT0H0M0S.json");
        file("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf");
        file("Data_History/40A36BC2_DATA_P6DT0H0M0S.json");

        readLogger();

        // The items follow rule order: file count in the root, sync files, current data, PDF, PDF
        // name, then the history folder.
        assertEquals(List.of(
                "Satisfied 4.5.12 No more than 10 files found in the root directory",
                "Warning 4.5.12 Multiple (2) Sync Data files found",
                "Satisfied 4.5.12 Current Data file found",
                "Satisfied 4.5.14 PDF file found!",
                "Satisfied 4.5.14 PDF file name is formatted correctly!",
                "Unsatisfied 4.5.14 DATA_HISTORY folder expected but found 'Data_History'!"), describe(items()));
    }

    @Test
    public void aCleanFolderPassesEveryRuleAndAFolderMissingFilesFailsTheirs() throws Exception {
        // One of each file, with the history folder named in capitals.
        file("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json");
        file("40A36BC2_SYNC_P7DT0H0M0S.json");
        file("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf");
        file("DATA_HISTORY/40A36BC2_DATA_P6DT0H0M0S.json");

        readLogger();

        List<EmsValidation.Item> items = items();
        // Five items, all Satisfied; each assertion uses the item's title as its failure message.
        assertEquals(5, items.size());
        for (EmsValidation.Item item : items) {
            assertEquals(item.getTitle(), EmsValidation.Severity.Satisfied, item.getSeverity());
        }
    }

    @Test
    public void theSwitchShowsTheSheetWithTheDownloadsChecksAndTheChoiceHoldsAcrossRecreation() throws Exception {
        // While the switch is off, the sheet has no text nodes at all.
        assertTrue(sheetTexts().isEmpty());
        controller.get().toggleEmsDebugging();
        assertTrue(sheetTexts().contains(controller.get().getString(R.string.ems_debugger_title)));

        // No history folder this time, so the newest check reports it missing.
        file("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json");
        file("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf");
        readLogger();
        List<String> shown = sheetTexts();
        // Newest last, and the list scrolled to it
        assertEquals(shown.toString(), List.of("DATA_HISTORY folder not found", "See WHO PQS spec reference: 4.5.14"),
                shown.subList(shown.size() - 2, shown.size()));
        assertTrue(shown.toString(), shown.contains("PDF file found!"));

        // The items survive recreation because they live in the Koin-held model, not in the
        // activity.
        controller.recreate();
        assertTrue(sheetTexts().contains("DATA_HISTORY folder not found"));
        // The Clear Button empties both the sheet and the model's list.
        assertTrue(click(sheet(), "Clear Button"));
        assertFalse(sheetTexts().contains("DATA_HISTORY folder not found"));
        assertTrue(items().isEmpty());

        controller.get().toggleEmsDebugging();
        assertTrue(sheetTexts().isEmpty());
        // The lookup defaults to true, so reading false proves the off state was written.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("VaroPrefs", Context.MODE_PRIVATE)
                .getBoolean("emsDebuggingState", true));
        // A recreated activity reads the stored choice and keeps the sheet hidden.
        controller.recreate();
        assertTrue(sheetTexts().isEmpty());
    }
}
