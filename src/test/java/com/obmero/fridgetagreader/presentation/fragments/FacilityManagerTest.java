/*
 * Drives the report wizard from step 1 to step 3 under Robolectric and checks that step 3 suggests
 * the manager of an earlier saved report, rejects a short phone number and a blank name, and moves
 * on to step 4 with the entered name and phone written into the current report. A past report is
 * inserted before the activity starts. The main looper is idled after each navigation so the
 * fragment transaction has finished before the next step is looked up.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.fridge.ui2.Step3ModeAction;
import app.fridge.ui2.StepFormUpdater;
import app.usb.UsbLoggerTest;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDatabase;
import com.obmero.fridgetagreader.presentation.MainActivity;

import java.util.Date;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Continue on step 2 leads to step 3, which suggests past managers and checks the manager's phone. */
@RunWith(RobolectricTestRunner.class)
public class FacilityManagerTest {
    /**
     * As a class rule it is applied once around the whole class, not around each test.
     */
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @After
    public void tearDown() {
        // Koin's global context is stopped after every test so the next test starts from no
        // running context instead of inheriting this one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Each step is a child of the nav host held in R.id.main_content, and the child manager's
     * primary navigation fragment is the step now on screen. Callers cast it to the step they
     * expect, so a wrong step fails with a ClassCastException.
     */
    private static Fragment currentStep(MainActivity activity) {
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Only sets the text. Nothing is idled, so work the field posts to the looper waits for the
     * caller's next idle.
     */
    private static void type(MainActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void stepThreeSuggestsPastManagersChecksThePhoneAndStoresBoth() throws Exception {
        // The insert runs on its own thread and join blocks until it ends, so the past report is
        // stored before the activity starts and the database is not touched from the test's main
        // thread.
        EltaVio past = new EltaVio(new Date(), false);
        past.facilityManager = "Grace Wanjiru";
        Thread insert = new Thread(() -> EltaVioDatabase.getInstance(RuntimeEnvironment.getApplication()).eltaVioDao().insert(past));
        insert.start();
        insert.join();
        MainActivity activity = UsbLoggerTest.start();
        ((FragmentStep1) currentStep(activity)).navigateToLocation();
        shadowOf(Looper.getMainLooper()).idle();
        type(activity, R.id.step2_facility_edit, "Kenyatta Health Centre");
        type(activity, R.id.step2_district_edit, "Nairobi County");
        type(activity, R.id.step2_state_edit, "Nairobi");
        type(activity, R.id.step2_country_edit, "Kenya");

        // The test then expects step 3 to be the current fragment once the looper has run the
        // navigation.
        new StepFormUpdater((FragmentStep2) currentStep(activity), 1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentStep3 step3 = (FragmentStep3) currentStep(activity);
        AutoCompleteTextView name = activity.findViewById(R.id.step3_facility_manager_edit);
        // The suggestion adapter appears some time after step 3 opens. The loop polls up to 300
        // rounds of 10 ms (about 3 s), idling each time; if it never appears, getItem below fails
        // with a NullPointerException.
        for (int i = 0; i < 300 && name.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Grace Wanjiru", name.getAdapter().getItem(0));
        // The district typed on step 2 has already reached the report by the time step 3 shows.
        assertEquals("Nairobi County", activity.getCurrentReport().district);

        name.setText("Amina Odhiambo");
        type(activity, R.id.step3_facility_manager_phone_edit, "12345");
        // A five-digit number fails validation, and the phone field's error is set to the step's
        // phone error string.
        assertFalse(step3.validateInputs(true));
        assertEquals(activity.getString(R.string.step3_facility_manager_phone_error_text),
                String.valueOf(((TextView) activity.findViewById(R.id.step3_facility_manager_phone_edit)).getError()));
        // Spaces are allowed in the input; the stored value checked at the end has them removed.
        type(activity, R.id.step3_facility_manager_phone_edit, "+254 712 345 678");
        assertTrue(step3.validateInputs(true));
        // A name of only a space counts as empty.
        name.setText(" ");
        assertFalse(step3.validateInputs(true));
        // Calling the listener directly with position 0 acts as picking the first suggestion,
        // which must clear the name field's error.
        name.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(null, name.getError());

        name.setText("Amina Odhiambo");
        // After idling, step 4 must be current and the report must hold the typed name and the
        // phone without spaces.
        new Step3ModeAction(step3, 1).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(currentStep(activity) instanceof FragmentStep4);
        assertEquals("Amina Odhiambo", activity.getCurrentReport().facilityManager);
        assertEquals("+254712345678", activity.getCurrentReport().facilityManagerPhone);
    }
}
