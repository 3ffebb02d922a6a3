/*
 * Drives MainActivity's navigation drawer as a user would: `choose` opens the drawer, lays out the
 * window and clicks the row whose text matches a menu item's title. Each test then checks the
 * result: a chooser that shares the log file, the advanced-options menu and its EMS debugging
 * switch, navigation to the location and history destinations, and the history screen's return to
 * the logger screen after idle time. Every test starts the activity through UsbLoggerTest.start.
 * setUp prunes file log listeners left by earlier tests, and tearDown stops Koin's global context
 * after each test.
 */
package com.obmero.fridgetagreader.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;

import app.logging.AppLogger;
import app.usb.UsbLoggerTest;

import com.intven.varo.R;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import listeners.LogListener;
import logs.FileLogEntry;
import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The drawer's items chosen as a user chooses them: send logs, advanced options and the EMS switch, manual report,
 * history and its idle timeout. The app's own packages read Robolectric's clock, so the looper's time passes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.obmero.fridgetagreader.presentation.MainActivity", "app.eltavio.callbacks"})
public class DrawerTest {
    // A JUnit ClassRule wraps the whole class, so one LocalTimeServer instance serves every test
    // here rather than one per test.
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @Before
    public void setUp() {
        // The logger's targets are static: drop those that earlier tests' apps added for their own folders.
        String files = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        // Stale listeners are collected first and removed afterwards, because removing from
        // AppLogger.listeners while iterating it could throw ConcurrentModificationException.
        List<LogListener> stale = new ArrayList<>();
        for (LogListener target : AppLogger.listeners) {
            // Only FileLogEntry targets are candidates, and only those writing outside this
            // application's files folder; listeners of other types are kept.
            if (target instanceof FileLogEntry && !((FileLogEntry) target).directory.startsWith(files)) {
                stale.add(target);
            }
        }
        // The removal holds the AppLogger.INSTANCE monitor, so it cannot interleave with other
        // code that synchronizes on that same object.
        synchronized (AppLogger.INSTANCE) {
            AppLogger.listeners.removeAll(stale);
        }
    }

    @After
    public void tearDown() {
        // Koin's context is global, so it is stopped after each test; the next test's activity
        // then starts without the previous one's modules.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Opens the drawer and taps the item's row. */
    private static void choose(MainActivity activity, int itemId) {
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        // Idling the main looper runs the drawer-opening work that openDrawer posted, before the
        // views are measured.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // NavigationView lists its menu in a RecyclerView, which creates item rows only when laid
        // out, so the decor view is measured and laid out at its current size before searching for
        // text.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        CharSequence title = activity.binding.navigationView.getMenu().findItem(itemId).getTitle();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the title, ignoring case, so
        // one title that contains another can match several rows.
        activity.binding.navigationView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The first match in traversal order is used; an item with no visible row leaves the list
        // empty, and get(0) then throws.
        View row = found.get(0);
        // The match is usually the row's inner TextView, so the loop climbs to the nearest
        // clickable ancestor, which is the row that handles the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The click's navigation and menu changes are posted, so the looper is idled before
        // callers assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String label(MainActivity activity) {
        // Reads the destination label from the NavController that hosts main_content;
        // String.valueOf turns a missing label into "null" rather than throwing.
        return String.valueOf(androidx.navigation.ActivityKt.findNavController(activity, R.id.main_content)
                .getCurrentDestination().getLabel());
    }

    @Test
    public void sendLogsSharesTheLogFileHoldingWhatTheAppLogged() throws Exception {
        MainActivity activity = UsbLoggerTest.start();
        File log = new File(activity.getFilesDir(), "logs/app_log.txt");
        // Log writes land in the file asynchronously, so this polls up to 200 times at 10 ms
        // (about 2 s) for the launch line; on timeout the loop just ends and the assertion below
        // reports it.
        for (int i = 0; i < 200 && !(log.exists() && new String(Files.readAllBytes(log.toPath()),
                StandardCharsets.UTF_8).contains("I/MainActivity: Main Activity launched")); i++) {
            Thread.sleep(10);
        }

        // Send logs is hidden until the advanced options are opened (see the next test), so the
        // drawer is switched to that menu first.
        choose(activity, R.id.advanced_options_hamburger);
        choose(activity, R.id.send_logs_hamburger);

        // The started activity is a chooser; the real ACTION_SEND_MULTIPLE intent travels inside
        // it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("App logs "));
        ArrayList<Uri> files = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, files.size());
        assertEquals("com.intven.varo.fileprovider", files.get(0).getAuthority());
        // The shared URI is opened through the ContentResolver, which proves the file provider
        // resolves it to the file holding the logged line.
        try (InputStream shared = activity.getContentResolver().openInputStream(files.get(0))) {
            String text = new String(shared.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("I/MainActivity: Main Activity launched"));
        }
    }

    @Test
    public void advancedOptionsShowTheSwitchThatTurnsEmsDebuggingOnAndOffAndBackGoesBack() {
        MainActivity activity = UsbLoggerTest.start();
        Menu menu = activity.binding.navigationView.getMenu();
        // The main drawer menu starts without send logs; only the advanced submenu shows it.
        assertFalse(menu.findItem(R.id.send_logs_hamburger).isVisible());

        choose(activity, R.id.advanced_options_hamburger);
        assertTrue(menu.findItem(R.id.send_logs_hamburger).isVisible());
        assertTrue(menu.findItem(R.id.hamburger_back_button).isVisible());
        assertFalse(menu.findItem(R.id.history_hamburger).isVisible());
        // The EMS switch is the action view of its menu item, not a separate view in the layout.
        SwitchCompat toggle = (SwitchCompat) menu.findItem(R.id.ems_debugging_toggle).getActionView();
        assertEquals(View.VISIBLE, toggle.getVisibility());

        // Both ways of toggling are exercised: clicking the switch itself turns debugging on, and
        // choosing the menu row turns it off again. Each way updates the stored preference and the
        // switch's checked state together.
        toggle.performClick();
        assertTrue(activity.getPrefsStore().isEmsDebugging());
        assertTrue(toggle.isChecked());
        choose(activity, R.id.ems_debugging_toggle);
        assertFalse(activity.getPrefsStore().isEmsDebugging());
        assertFalse(toggle.isChecked());

        // Back restores the main menu, which shows history and hides send logs again.
        choose(activity, R.id.hamburger_back_button);
        assertTrue(menu.findItem(R.id.history_hamburger).isVisible());
        assertFalse(menu.findItem(R.id.send_logs_hamburger).isVisible());
    }

    @Test
    public void manualReportFromTheLoggerScreenLandsOnStepTwoWithANewReport() {
        MainActivity activity = UsbLoggerTest.start();

        choose(activity, R.id.manual_report_hamburger);

        // "location" is the step 2 destination; a manual report skips step 1's logger download.
        assertEquals("location", label(activity));
        assertTrue(activity.getCurrentReport() != null);
        // A report started by hand has no device id, and step 2 opens with an empty, editable
        // facility field and no PDF button.
        assertEquals(null, activity.getCurrentReport().deviceId);
        TextView facility = activity.findViewById(R.id.step2_facility_edit);
        assertTrue(facility.isEnabled() && facility.getText().length() == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.step2_pdf_button).getVisibility());
    }

    @Test
    public void historyFromTheLoggerScreenOpensTheHistoryAndManualReportThereLandsOnStepTwo() {
        MainActivity activity = UsbLoggerTest.start();

        choose(activity, R.id.history_hamburger);
        assertEquals("history", label(activity));

        // Manual report is also reachable from the history screen and leads to the same step 2
        // with a fresh device-less report.
        choose(activity, R.id.manual_report_hamburger);
        assertEquals("location", label(activity));
        assertEquals(null, activity.getCurrentReport().deviceId);
    }

    /** Lets Robolectric's clock pass, then waits for the timer's next tick and what it posts. */
    private static void idleFor(Duration time) throws InterruptedException {
        // Advances Robolectric's clock by the given time and runs the main-looper tasks due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // The real 1.5 s sleep lets a timer that runs on real time reach its next tick; the idle
        // after it runs whatever that tick posted to the main thread.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHistoryReturnsToTheLoggerScreenAfterTwoIdleMinutesAndATouchResetsTheTime() throws Exception {
        MainActivity activity = UsbLoggerTest.start();
        choose(activity, R.id.history_hamburger);

        idleFor(Duration.ofSeconds(100));
        // The touch is dispatched through the activity itself, which is what resets the idle
        // timer; the two coordinates are 10, 10, and both times are 0.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        activity.dispatchTouchEvent(touch);
        // After 200 s in total but only 100 s since the touch, the two-minute (120 s) limit has
        // not passed, so history remains.
        idleFor(Duration.ofSeconds(100));
        assertEquals("history", label(activity));

        // Another 30 s makes 130 s since the touch, over 120 s, so the app has returned to the
        // logger screen.
        idleFor(Duration.ofSeconds(30));
        assertEquals("logger", label(activity));
    }
}
