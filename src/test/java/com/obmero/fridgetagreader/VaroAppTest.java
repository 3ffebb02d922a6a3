/*
 * Boots the real VaroApp under Robolectric against a local time server kept for the whole class,
 * then checks the start-up clock sync, the dependency graph Koin builds, and the first screen and
 * permission dialog of MainActivity. Koin is global, so it is stopped after each test so that the
 * next application start finds none running. startMainActivity is the shared entry: it marks the
 * device as a USB host, runs the activity through setup and drains the main looper so posted work
 * such as showing the dialog is done before any assertion.
 */
package com.obmero.fridgetagreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import clock.TrueTimeClock;

import com.intven.varo.R;
import com.obmero.fridgetagreader.presentation.MainActivity;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VaroAppTest {
    /**
     * A class rule, so one server runs for every test in the class; followsServer compares against
     * its AHEAD offset.
     */
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startSyncsTheClockWithTheTimeServerAndStartsKoin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof VaroApp);

        // the clock is static: an earlier test's sync may stand until this start's sync has answered
        for (int i = 0; i < 200 && !followsServer(); i++) {
            Thread.sleep(25);
        }
        // Polling allows up to 200 rounds of 25 ms, about five seconds, before this check fails
        // the test.
        assertTrue(followsServer());

        // every definition of ServiceDefinitions and ReportDefinitions resolves, with what it asks for
        org.koin.core.Koin koin = GlobalContext.INSTANCE.get();
        for (Class<?> type : new Class<?>[]{app.reports.ReportSourceImpl.class, app.reports.DeviceInfo.class,
                app.reports.UsbValidationModel.class, app.reports.ContactEmailRepositoryHolder.class,
                domain.ReportDomain.class, java.text.DateFormat.class, app.eltavio.sync.ViewStateHolder.class,
                usbaccess.ReportMapper.class, app.eltavio.sync.ContactsDaoHolder.class}) {
            // Resolves each type by its Kotlin class with no qualifier and no parameters and
            // checks the result is an instance of that class.
            assertTrue(type.isInstance(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null)));
        }
        // HistoryController is looked up under a named qualifier rather than by type alone.
        assertTrue(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(history.HistoryController.class),
                QualifierKt.named("history report key"), null) != null);

        // The manual-entry reasons are an int array of string resource IDs under a named
        // qualifier; the assertion fixes both the IDs and their order.
        int[] manualReasons = (int[]) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(int[].class), QualifierKt.named("manualReasonIDs"), null);
        assertArrayEquals(new int[]{R.string.manual_entry_no_data_store, R.string.manual_entry_logger_not_working,
                R.string.manual_entry_cannot_connect_device, R.string.manual_entry_no_usb_adapter,
                R.string.manual_entry_dialog_other}, manualReasons);
    }

    private static boolean followsServer() {
        // Synced means initialized and within 5 seconds of local time plus AHEAD; a clock still
        // reading plain local time is off by the whole AHEAD value and fails unless AHEAD is under
        // 5 seconds.
        long expected = System.currentTimeMillis() + LocalTimeServer.AHEAD;
        return TrueTimeClock.isInitialized() && Math.abs(TrueTimeClock.now().getTime() - expected) < 5000;
    }

    private static MainActivity startMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity is built so that whatever the activity reads about USB host
        // support during setup sees it present.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup drives create, start and resume; idling the main looper then runs work those steps
        // posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void mainActivityStartsOnStepOneWaitingForTheLogger() {
        MainActivity activity = startMainActivity();

        TextView header = activity.findViewById(R.id.step1_header_text);
        assertEquals(activity.getString(R.string.connect_to_logger_text), header.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step1_create_report_button_compose).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.step1_retry_button_compose).getVisibility());
        // The label of the navigation host's current destination tells which screen is shown
        // first.
        assertEquals("logger", String.valueOf(androidx.navigation.ActivityKt.findNavController(activity, R.id.main_content)
                .getCurrentDestination().getLabel()));
        assertTrue(activity.getEmsParser() != null && activity.getReportSaver() != null);
        assertEquals("Version 1.17.4", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());
    }

    @Test
    public void permissionPrimerShowsOnlyUntilTheChoiceIsStored() {
        startMainActivity();
        Dialog primer = ShadowDialog.getLatestDialog();
        assertTrue(primer != null && primer.isShowing());
        assertTrue(primer.findViewById(R.id.continue_button) != null);

        // Clicking continue must dismiss the primer.
        primer.findViewById(R.id.continue_button).performClick();
        assertFalse(primer.isShowing());

        // Clears the recorded dialogs so that any dialog seen next comes from the second start;
        // the preference is committed synchronously so that start already reads it.
        ShadowDialog.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("VaroPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("locationPermissionChosen", true).commit();
        startMainActivity();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
