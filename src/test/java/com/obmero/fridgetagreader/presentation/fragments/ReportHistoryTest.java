/*
 * Exercises the report history and report details screens under Robolectric against the app's
 * database. Each test stores reports through the DAO on a worker thread. It then starts the main
 * activity with UsbLoggerTest.start and navigates to the history. Before reading any row, it waits
 * until the adapter holds the expected count. The database's static instance is cleared before and
 * after each test, and Koin is stopped afterwards, so tests do not see each other's reports or
 * dependency graph.
 */
package com.obmero.fridgetagreader.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActivityKt;
import androidx.recyclerview.widget.RecyclerView;

import app.eltavio.sync.JsonReportWriter;
import app.ems.ui.DialogType;
import app.reports.EltaVioReportStore;
import app.usb.UsbLoggerTest;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDao;
import com.obmero.fridgetagreader.data.EltaVioDatabase;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.PdfViewActivity;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import ntpserver.LocalTimeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The history lists past reports from the database; a report's details copy its id, open its PDF and chart, and delete it. */
@RunWith(RobolectricTestRunner.class)
public class ReportHistoryTest {
    /**
     * A class rule, so the local SNTP server runs and the host and port properties naming it are
     * set for every test in the class.
     */
    @ClassRule
    public static final LocalTimeServer timeServer = new LocalTimeServer();

    @Before
    public void freshDatabase() {
        // Drops the static database instance an earlier test may have left.
        EltaVioDatabase.instance = null;
    }

    @After
    public void tearDown() {
        // Stops the global Koin context so that the next test's launch does not find one already
        // running, which Koin refuses.
        GlobalContext.INSTANCE.stopKoin();
        EltaVioDatabase.instance = null;
    }

    /**
     * Runs the work on a new thread and blocks until it ends; a failure comes back from get
     * wrapped in ExecutionException. The DAO calls go through here to keep them off the test's
     * main thread.
     */
    private static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    private static EltaVioDao dao() {
        return EltaVioDatabase.getInstance(RuntimeEnvironment.getApplication()).eltaVioDao();
    }

    /** Stores a report; a sent one also gets the e-mail's JSON attachment, as the e-mail path writes it. */
    private static EltaVio saved(long time, String deviceId, String facility, boolean sent) throws Exception {
        EltaVio report = new EltaVio(new Date(time), false);
        report.deviceId = deviceId;
        report.facility = facility;
        report.district = "Kisumu";
        // insert gives the new row id as a long; it is narrowed to int and written back so that
        // later assertions compare against the stored id.
        report.id = (int) (long) offMain(() -> dao().insert(report));
        if (sent) {
            // The writer runs synchronously here, with the e-mail repository taken from the report
            // store Koin provides.
            new JsonReportWriter(KoinJavaComponent.<EltaVioReportStore>get(EltaVioReportStore.class).emailRepo, report).run();
        }
        return report;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and draining the main looper each round, so results
     * posted from background threads get delivered. After about five seconds the final assertion
     * fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Fragment current(MainActivity activity) {
        // The navigation host sits in main_content; the screen shown is its child manager's
        // primary navigation fragment.
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the history as the drawer's item does (a tap, so the history's idle timeout starts from now). */
    private static RecyclerView openHistory(MainActivity activity, int rows) throws InterruptedException {
        activity.onUserInteraction();
        // Navigates by the action defined on the logger screen, so NavController needs that screen
        // to be the current destination.
        ActivityKt.findNavController(activity, R.id.main_content).navigate(R.id.action_logger_to_history);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.history_list);
        // Rows load asynchronously, so the test waits for the exact count instead of reading the
        // adapter at once.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        // An explicit measure and layout at a tall size makes the RecyclerView bind view holders
        // for the few rows the tests use, so that findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // If the row at that position has no bound view holder, findViewHolderForAdapterPosition
        // gives null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static ReportDetailsFragment openDetails(MainActivity activity, RecyclerView list, int position, EltaVio report)
            throws InterruptedException {
        row(list, position, R.id.details_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReportDetailsFragment details = (ReportDetailsFragment) current(activity);
        // The id button shows the first eight characters of the uuid; seeing the expected ones
        // there is how the test knows the right report has loaded.
        waitFor(() -> text(activity.findViewById(R.id.report_id_button)).equals(report.uuid.substring(0, 8)));
        return details;
    }

    @Test
    public void reportsListNewestFirstWithTheirLabelsATapOpensTheRightDetailsAndTheWayBackMarksIt() throws Exception {
        // Times rise with each report, so newest first puts the draft in row 0, the manual report
        // in row 1 and the logger report in row 2. Only the logger report has a device id.
        EltaVio logger = saved(1_000_000L, "40A36BC2", "Logger Clinic", true);
        EltaVio manual = saved(2_000_000L, null, "Manual Clinic", true);
        EltaVio draft = saved(3_000_000L, null, "Draft Clinic", false);
        MainActivity activity = UsbLoggerTest.start();
        RecyclerView list = openHistory(activity, 3);

        String manualLabel = activity.getString(R.string.past_reports_manual_label);
        String[] facilities = {"Draft Clinic", "Manual Clinic", "Logger Clinic"};
        // Both reports without a device id carry the manual label, sent or not; only the one with
        // a device id gets the logger label.
        String[] labels = {manualLabel, manualLabel, activity.getString(R.string.past_reports_logger_label)};
        // Only the unsent report shows the draft warning and the send button; the sent ones hide
        // both with GONE.
        int[] draftMarks = {View.VISIBLE, View.GONE, View.GONE};
        for (int i = 0; i < 3; i++) {
            assertEquals(facilities[i], text(row(list, i, R.id.facility_text)));
            assertEquals(labels[i], text(row(list, i, R.id.report_type)));
            assertEquals(draftMarks[i], row(list, i, R.id.draft_warning).getVisibility());
            assertEquals(draftMarks[i], row(list, i, R.id.send_email_button).getVisibility());
        }

        ReportDetailsFragment details = openDetails(activity, list, 1, manual);
        assertEquals(manual.id, (int) details.reportId);
        // The details join facility and district with a comma and a space.
        assertEquals("Manual Clinic, Kisumu", text(activity.findViewById(R.id.selected_report_facility_data)));
        assertEquals(View.GONE, activity.findViewById(R.id.draft_text).getVisibility());

        // Returning through navigateToHistory with a report's id should mark that report as
        // selected; here that is the second of the three rows.
        activity.navigateToHistory(manual.id, DialogType.None);
        shadowOf(Looper.getMainLooper()).idle();
        ReportHistoryFragment history = (ReportHistoryFragment) current(activity);
        waitFor(() -> history.historyViewAdapter.getReports().size() == 3 && history.historyViewAdapter.getReports().get(1).getSelected());
    }

    @Test
    public void detailsCopyTheIdOpenThePdfAndTheChartAndDeleteAfterConfirming() throws Exception {
        // The PDF file is never written in this test; only its URI is stored and checked in the
        // started intent.
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "40A36BC2_SUMMARY.pdf");
        // the other report is stored first, so the one deleted does not hold the first id
        EltaVio other = saved(2_000_000L, null, "Other Clinic", false);
        EltaVio logger = new EltaVio(new Date(1_000_000L), false);
        logger.deviceId = "40A36BC2";
        logger.facility = "Logger Clinic";
        logger.dataUris = Collections.singletonList(Uri.fromFile(pdf));
        // Inserted directly rather than through saved, because the PDF URI must be set on the
        // report before insert.
        logger.id = (int) (long) offMain(() -> dao().insert(logger));
        MainActivity activity = UsbLoggerTest.start();
        // The logger report is older, at 1,000,000 ms against 2,000,000 ms, so newest first puts
        // it in row 1.
        RecyclerView list = openHistory(activity, 2);
        openDetails(activity, list, 1, logger);

        // The id button shows eight characters, but it copies the full uuid to the clipboard.
        activity.findViewById(R.id.report_id_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(logger.uuid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Clears earlier started activities, so the next one peeked is the one the PDF button
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.view_pdf_button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Uri.fromFile(pdf), opened.getData());

        activity.findViewById(R.id.view_chart_button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The chart viewer is matched by class-name suffix and must receive the report's id in the
        // reportId extra.
        assertTrue(viewer.getComponent().getClassName().endsWith(".ReportViewerActivity"));
        assertEquals(logger.id, viewer.getIntExtra("reportId", 0));

        activity.findViewById(R.id.delete_report_button).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling with the negative button must leave both reports stored.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) offMain(() -> dao().getAll().size()));

        activity.findViewById(R.id.delete_report_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> current(activity) instanceof ReportHistoryFragment);
        RecyclerView after = activity.findViewById(R.id.history_list);
        waitFor(() -> after.getAdapter().getItemCount() == 1);
        // The id is read on the worker thread and wrapped in a list, so the check is a plain list
        // equality.
        assertEquals(Collections.singletonList(other.id), offMain(() -> Collections.singletonList(dao().getAll().get(0).id)));
    }

    @Test
    public void withNoReportsTheEmptyStateShows() throws Exception {
        MainActivity activity = UsbLoggerTest.start();
        openHistory(activity, 0);
        waitFor(() -> activity.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_icon_top).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.history_list).getVisibility());
    }
}
