/*
 * Walks the wizard to step 4 and checks its refrigerator picker, its working and temperature
 * inputs, its required-field errors, and where Continue leads. A report with logger data goes to
 * the e-mail destination; one without goes to the manual destination. reachStepFour is the shared
 * route, also used by RefrigeratorPhotosTest. Each test reads results back from MainActivity's
 * current report and from views, idling the main looper after each action so that navigation and
 * listeners have run.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.fridge.ui2.StepDialogAction;
import app.fridge.ui2.StepFormUpdater;
import app.usb.UsbLoggerTest;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDatabase;
import com.obmero.fridgetagreader.presentation.MainActivity;

import java.io.File;
import java.nio.file.Files;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Step 3's Continue leads to step 4 (the refrigerator), whose Continue goes on to the e-mail or the manual reason. */
@RunWith(RobolectricTestRunner.class)
public class RefrigeratorStepTest {
    /**
     * Applied once around the whole class, not around each test.
     */
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @After
    public void tearDown() {
        // Koin's global context is stopped after every test so no test inherits the previous
        // test's context.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * The steps are children of this fragment in R.id.main_content, so the fragment factory and
     * the nav controller are both taken from it.
     */
    private static Fragment navHost(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private static Fragment currentStep(MainActivity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * This is the id of the nav controller's current destination, compared with R.id.appliance,
     * R.id.email or R.id.manual to see where an action led.
     */
    private static int destination(MainActivity activity) {
        return NavHostFragment.findNavController(navHost(activity)).getCurrentDestination().getId();
    }

    /**
     * Idling after setText runs any work the field's listeners posted to the looper.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Skips the logger, fills steps 2 and 3 and continues to step 4 (a logger report when [loggerFile] is set). */
    static FragmentStep4 reachStepFour(MainActivity activity, Uri loggerFile) throws Exception {
        // A screen that is not in the build gets a plain fragment
        navHost(activity).getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException missing) {
                    return new Fragment();
                }
            }
        });
        ((FragmentStep1) currentStep(activity)).navigateToLocation();
        idle();
        // Adding a URI to dataUris right after step 1 is what makes this a logger report; with
        // null nothing is added.
        if (loggerFile != null) {
            activity.getCurrentReport().dataUris.add(loggerFile);
        }
        type(activity, R.id.step2_facility_edit, "Kenyatta Health Centre");
        type(activity, R.id.step2_district_edit, "Nairobi County");
        type(activity, R.id.step2_state_edit, "Nairobi");
        type(activity, R.id.step2_country_edit, "Kenya");
        new StepFormUpdater((FragmentStep2) currentStep(activity), 1).invoke();
        idle();
        type(activity, R.id.step3_facility_manager_edit, "Amina Odhiambo");
        type(activity, R.id.step3_facility_manager_phone_edit, "+254712345678");
        FragmentStep3 step3 = (FragmentStep3) currentStep(activity);
        // validateInputs must pass before navigateToNextFragment; the test then expects the
        // appliance destination.
        assertTrue(step3.validateInputs(true));
        step3.navigateToNextFragment();
        idle();
        assertEquals(R.id.appliance, destination(activity));
        FragmentStep4 step4 = (FragmentStep4) currentStep(activity);
        // Polls up to 300 rounds of 10 ms for step 4's pending photo URIs to become non-empty. The
        // loop does not assert the result, so the step is returned either way.
        for (int i = 0; i < 300 && step4.getPendingPhotoUris().isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        return step4;
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out. Forcing an exact 1000
     * by 2000 layout creates its rows, so that getChildAt works.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Takes a photo: the camera's answer comes back to step 4 as the activity result. */
    private static void takePhoto(MainActivity activity) throws Exception {
        activity.findViewById(R.id.step4_photo1).performClick();
        // The started activity is checked by its class name string, not by its class object.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.obmero.fridgetagreader.presentation.CameraActivity", camera.getComponent().getClassName());
        // The file holds one byte, so it exists and is not empty. Only its path goes back in the
        // "photo" extra.
        File photo = File.createTempFile("fridge", ".jpg");
        Files.write(photo.toPath(), new byte[] {1});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("photo", photo.getPath()));
        idle();
    }

    @Test
    public void catalogueModelWorkingAndTemperatureAreStoredAndALoggerReportGoesToEmail() throws Exception {
        // The past report's type, maker and model are what step 4's recent list is expected to
        // offer.
        EltaVio past = new EltaVio(new java.util.Date(), false);
        past.refrigeratorType = "Listed";
        past.manufacturer = "Dometic";
        past.model = "TCW 2000 SDD";
        Thread insert = new Thread(() -> EltaVioDatabase.getInstance(RuntimeEnvironment.getApplication()).eltaVioDao().insert(past));
        insert.start();
        insert.join();
        MainActivity activity = UsbLoggerTest.start();
        FragmentStep4 step4 = reachStepFour(activity, Uri.fromFile(new File("/logger/berlinger.txt")));

        // With 2, the action shows step4.progressDialog with the refrigerator search. The root
        // view of its search field gives access to both of the dialog's lists.
        new StepDialogAction(step4, 2).invoke();
        idle();
        View dialog = step4.progressDialog.findViewById(R.id.search_edit).getRootView();
        // the refrigerator of a past report is offered as a recent model
        RecyclerView recent = layOut(dialog.findViewById(R.id.refrigerator_list_recent));
        // The recent row shows the maker and the model joined by a space.
        assertEquals("Dometic TCW 2000 SDD", ((TextView) recent.getChildAt(0)).getText().toString());
        ((EditText) dialog.findViewById(R.id.search_edit)).setText("204");
        idle();
        RecyclerView list = layOut(dialog.findViewById(R.id.refrigerator_list));
        // the one match and the four type rows
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("VLS 204A", ((TextView) list.getChildAt(0).findViewById(R.id.refrigerator_model)).getText().toString());
        // Clicking the match closes the dialog and fills the report with the catalogue entry's
        // maker and model, together with the type Listed.
        list.getChildAt(0).performClick();
        idle();
        assertFalse(step4.progressDialog.isShowing());

        activity.findViewById(R.id.step4_working_radio_yes).performClick();
        type(activity, R.id.step4_temperature_edit, "4.5");
        takePhoto(activity);

        EltaVio report = activity.getCurrentReport();
        assertEquals("Vestfrost", report.manufacturer);
        assertEquals("VLS 204A", report.model);
        assertEquals("Listed", report.refrigeratorType);
        assertEquals(Boolean.TRUE, report.isWorking);
        // A delta of 0.0 requires the typed 4.5 to be stored exactly.
        assertEquals(4.5, report.temperature, 0.0);

        // back to step 3 and forward again: step 4 shows what the report holds
        NavHostFragment.findNavController(navHost(activity)).popBackStack();
        idle();
        ((FragmentStep3) currentStep(activity)).navigateToNextFragment();
        idle();
        step4 = (FragmentStep4) currentStep(activity);
        assertEquals("Vestfrost VLS 204A", ((TextView) activity.findViewById(R.id.step4_refrigerator)).getText().toString());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.step4_working_radio_yes)).isChecked());
        assertEquals("4.5", ((TextView) activity.findViewById(R.id.step4_temperature_edit)).getText().toString());
        // and keeps its photo
        assertEquals(1, step4.photoPaths.size());
        assertEquals(1, activity.getCurrentReport().photoUris.size());

        // The reason spinner's item count is taken before leaving, for comparison after step 4's
        // view is rebuilt.
        int reasons = ((Spinner) activity.findViewById(R.id.step4_advanced_spinner)).getAdapter().getCount();
        // With 0, the action continues; a report with logger data must land on the e-mail
        // destination.
        new StepDialogAction(step4, 0).invoke();
        idle();
        assertEquals(R.id.email, destination(activity));

        // back from the e-mail: step 4's view is made again and lists each alarm reason once
        NavHostFragment.findNavController(navHost(activity)).popBackStack();
        idle();
        assertEquals(reasons, ((Spinner) activity.findViewById(R.id.step4_advanced_spinner)).getAdapter().getCount());
    }

    @Test
    public void emptyRequiredFieldsShowTheirErrorsAndStepFourStays() throws Exception {
        MainActivity activity = UsbLoggerTest.start();
        FragmentStep4 step4 = reachStepFour(activity, null);
        takePhoto(activity);
        type(activity, R.id.step4_temperature_edit, "4.5");

        // Continue with a photo and a temperature, but no refrigerator chosen and no chamber
        // answer, keeps the wizard on the appliance destination. It also shows those two errors
        // and hides the temperature error.
        new StepDialogAction(step4, 0).invoke();
        idle();
        assertEquals(R.id.appliance, destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step4_refrigerator_error).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step4_chamber_question_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.step4_temperature_error).getVisibility());

        // a refrigerator that is not listed needs its maker and model
        new StepDialogAction(step4, 2).invoke();
        idle();
        // Picking "not listed" stores the type as NotListed and asks for the maker and model by
        // hand.
        new app.fridge.ui2.StepFragmentHolder(step4).onClick("not listed");
        idle();
        activity.findViewById(R.id.step4_working_radio_no).performClick();
        idle();
        // Only the maker is given, so Continue is refused and the model field shows its error.
        type(activity, R.id.step4_manufacturer_edit, "Local maker");
        new StepDialogAction(step4, 0).invoke();
        idle();
        assertEquals(R.id.appliance, destination(activity));
        assertEquals(activity.getString(R.string.step4_model_error_text),
                String.valueOf(((TextView) activity.findViewById(R.id.step4_model_edit)).getError()));
        assertEquals("NotListed", activity.getCurrentReport().refrigeratorType);
    }

    @Test
    public void aReportWithoutLoggerDataAsksWhyAndStoresTheReasonKeyAndDetails() throws Exception {
        MainActivity activity = UsbLoggerTest.start();
        FragmentStep4 step4 = reachStepFour(activity, null);
        new StepDialogAction(step4, 2).invoke();
        idle();
        // Picking "freezer" is stored as the type Freezer, as checked at the end.
        new app.fridge.ui2.StepFragmentHolder(step4).onClick("freezer");
        idle();
        activity.findViewById(R.id.step4_working_radio_yes).performClick();
        // the temperature comes from the picker: whole degrees and tenths
        activity.findViewById(R.id.step4_temperature_edit).performClick();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.shawnlin.numberpicker.NumberPicker) picker.findViewById(R.id.temp_number_picker)).setValue(-20);
        ((com.shawnlin.numberpicker.NumberPicker) picker.findViewById(R.id.temp_decimal_picker)).setValue(5);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(-20.5, activity.getCurrentReport().temperature, 0.0);
        takePhoto(activity);
        // below +2 °C the alarm reason is asked; its key is stored
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step4_manual_advanced_button_compose).getVisibility());
        // The action with 4 runs before a reason is chosen on the spinner.
        new StepDialogAction(step4, 4).invoke();
        idle();
        android.widget.Spinner reasons = activity.findViewById(R.id.step4_advanced_spinner);
        // setSelection alone is not relied on to notify the listener, so the listener is called
        // directly with position 2. The report must then hold the reason's key, not its display
        // text.
        reasons.setSelection(2);
        reasons.getOnItemSelectedListener().onItemSelected(reasons, null, 2, 2);
        idle();
        assertEquals("alarm_physical_damage", activity.getCurrentReport().alarmExplanation);
        // With no logger data, Continue must lead to the manual destination instead of the e-mail.
        new StepDialogAction(step4, 0).invoke();
        idle();
        assertEquals(R.id.manual, destination(activity));

        // Choosing Other and continuing with empty details stays on the manual destination and
        // sets the details field's error.
        activity.findViewById(R.id.other_radio_button).performClick();
        activity.findViewById(R.id.continue_button).performClick();
        idle();
        assertEquals(R.id.manual, destination(activity));
        assertEquals(activity.getString(R.string.manual_entry_dialog_other_error),
                String.valueOf(((TextView) activity.findViewById(R.id.other_edit_text)).getError()));

        // Once details are given, Continue reaches the e-mail destination. The report stores the
        // Other option's key as the reason and the typed text as its details.
        type(activity, R.id.other_edit_text, "The logger was lent to another clinic");
        activity.findViewById(R.id.continue_button).performClick();
        idle();
        assertEquals(R.id.email, destination(activity));
        EltaVio report = activity.getCurrentReport();
        assertEquals("manual_entry_dialog_other", report.noDataReason);
        assertEquals("The logger was lent to another clinic", report.noDataDetails);
        assertEquals("Freezer", report.refrigeratorType);
    }
}
