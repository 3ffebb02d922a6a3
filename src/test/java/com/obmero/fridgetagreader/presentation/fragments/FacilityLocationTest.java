/*
 * Skips step 1, pushes hand-made Location fixes into the activity's fix source and checks what
 * step 2 does with each, by accuracy and age. Each test starts a local ReverseGeocoderServer fed
 * from the /geocoder/places.json resource, and its URL is passed through the varo.geocoder.url
 * system property. The addresses in step 2's fields and the current report come from that server.
 * A 20 m fix fills the fields directly, a 300 m fix waits for approval in a dialog, and a 600 m
 * fix is improved through the GPS tracker dialog. A fix 11 minutes old is refused with a snackbar.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.MainActivity;

import app.usb.UsbLoggerTest;

import geocoderserver.ReverseGeocoderServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Step 2 after Skip: a GPS fix is judged and its address comes from the geocoder into the facility fields. */
@RunWith(RobolectricTestRunner.class)
public class FacilityLocationTest {
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();
    private ReverseGeocoderServer geocoder;

    @Before
    public void setUp() throws Exception {
        // A new server is built for each test from the places file on the test classpath and
        // closed in tearDown.
        geocoder = new ReverseGeocoderServer(Paths.get(getClass().getResource("/geocoder/places.json").toURI()));
        System.setProperty("varo.geocoder.url", geocoder.getUrl());
    }

    @After
    public void tearDown() {
        // Koin is stopped, the server closed and the property cleared, so no test sees another's
        // geocoder.
        GlobalContext.INSTANCE.stopKoin();
        geocoder.close();
        System.clearProperty("varo.geocoder.url");
    }

    private static MainActivity startStepTwo() {
        MainActivity activity = UsbLoggerTest.start();
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ((FragmentStep1) navHost.getChildFragmentManager().getPrimaryNavigationFragment()).navigateToLocation();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Location fix(double latitude, double longitude, float accuracy, long ageMillis) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        // Age is set by putting the fix's elapsed realtime behind SystemClock's current value:
        // ageMillis × 1,000,000 ns, so 11 minutes (660,000 ms) puts it 660,000,000,000 ns back.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() - ageMillis * 1000000L);
        return location;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms (about 5 s), idling the looper each round, then asserts,
        // so a timeout fails the test right here.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anAccurateFixFillsTheFacilityAddressFromTheGeocoder() throws Exception {
        MainActivity activity = startStepTwo();
        // The progress indicator shows while step 2 waits for a fix, and it is hidden once the
        // address is filled.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_indicator).getVisibility());

        // A fresh fix with 20 m accuracy is used without any dialog, and its address is looked up
        // right away.
        activity.locationManager.getFixSource().onNext(fix(-1.2925, 36.8215, 20f, 0));
        waitFor(() -> !text(activity, R.id.step2_country_edit).isEmpty());

        assertEquals("Kenyatta Health Centre", text(activity, R.id.step2_facility_edit));
        assertEquals("Nairobi County", text(activity, R.id.step2_district_edit));
        assertEquals("Nairobi", text(activity, R.id.step2_state_edit));
        assertEquals("Kenya", text(activity, R.id.step2_country_edit));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_indicator).getVisibility());
        EltaVio report = activity.getCurrentReport();
        assertEquals("Nairobi County", report.district);
        // The report keeps the fix's coordinates as well as the geocoded district.
        assertEquals(-1.2925, report.location.getLatitude(), 1e-9);
    }

    @Test
    public void aCoarseFixIsShownForApprovalBeforeItsAddressIsLookedUp() throws Exception {
        MainActivity activity = startStepTwo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // At 300 m the dialog reports moderate accuracy and hides the larger improve button,
        // leaving accept; the fields stay empty until accepted.
        activity.locationManager.getFixSource().onNext(fix(9.06, 7.49, 300f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.location_accuracy_moderate),
                ((TextView) dialog.findViewById(R.id.header_text)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.improve_button_bigger).getVisibility());
        assertTrue(text(activity, R.id.step2_country_edit).isEmpty());

        // Accepting closes the dialog and starts the lookup, which fills the state and the
        // report's country.
        dialog.findViewById(R.id.accept_button).performClick();
        waitFor(() -> !text(activity, R.id.step2_country_edit).isEmpty());
        assertFalse(dialog.isShowing());
        assertEquals("Federal Capital Territory", text(activity, R.id.step2_state_edit));
        assertEquals("Nigeria", activity.getCurrentReport().country);
    }

    @Test
    public void aFarFixIsImprovedByTrackingTheGpsUntilItIsGoodEnough() throws Exception {
        MainActivity activity = startStepTwo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // At 600 m the accuracy dialog hides accept, so improving is the only way on.
        activity.locationManager.getFixSource().onNext(fix(9.2, 7.3, 600f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog accuracy = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, accuracy.findViewById(R.id.accept_button).getVisibility());
        // Improve opens a second dialog, the GPS tracker, whose continue button stays hidden until
        // a good enough fix arrives.
        accuracy.findViewById(R.id.improve_button_bigger).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tracker = ShadowDialog.getLatestDialog();
        assertTrue(tracker != accuracy && tracker.isShowing());
        assertEquals(View.GONE, tracker.findViewById(R.id.dialog_gps_tracker_continue_button).getVisibility());

        // A 50 m fix switches the tracker to its success title, hides the force-GPS button and
        // shows continue.
        Location better = fix(9.0579, 7.4951, 50f, 0);
        activity.locationManager.getFixSource().onNext(better);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.dialog_gps_tracker_title_success),
                ((TextView) tracker.findViewById(R.id.dialog_gps_tracker_title)).getText().toString());
        assertEquals(View.GONE, tracker.findViewById(R.id.dialog_gps_tracker_force_gps_button).getVisibility());

        tracker.findViewById(R.id.dialog_gps_tracker_continue_button).performClick();
        waitFor(() -> !text(activity, R.id.step2_country_edit).isEmpty());
        assertFalse(tracker.isShowing());
        assertEquals("Nigeria", text(activity, R.id.step2_country_edit));
        // The report's locationUsed is the same Location object that was pushed, not a copy.
        assertTrue(activity.getCurrentReport().locationUsed == better);
    }

    @Test
    public void aStaleFixIsRefusedAndEmptyFieldsDoNotValidate() throws Exception {
        MainActivity activity = startStepTwo();
        // This fix is accurate (20 m) but 11 minutes old; it is refused on age alone, so no
        // location is stored and no address is filled.
        activity.locationManager.getFixSource().onNext(fix(-1.2925, 36.8215, 20f, 11 * 60000L));
        waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);

        assertEquals(activity.getString(R.string.no_location_detected), text(activity, R.id.snackbar_text));
        assertTrue(activity.getCurrentReport().location == null);
        assertTrue(text(activity, R.id.step2_district_edit).isEmpty());

        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        FragmentStep2 step2 = (FragmentStep2) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // validateFields(true) fails on the empty fields and sets the facility field's error text.
        assertFalse(step2.validateFields(true));
        assertEquals(activity.getString(R.string.step2_facility_error_text),
                String.valueOf(((TextView) activity.findViewById(R.id.step2_facility_edit)).getError()));
    }
}
