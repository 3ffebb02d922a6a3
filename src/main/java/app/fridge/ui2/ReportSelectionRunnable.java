/*
 * Logs an info line naming the selected report's index when the Rx action runs, for example
 * Selected report (3) for index 3; it changes no state.
 */
package app.fridge.ui2;

import app.logging.AppLogger;

import com.obmero.fridgetagreader.presentation.fragments.ReportHistoryFragment;

public final class ReportSelectionRunnable implements io.reactivex.functions.Action {
    public final int reportIndex;

    public ReportSelectionRunnable(int reportIndex) {
        this.reportIndex = reportIndex;
    }

    @Override // Action
    public final void run() {
        int i = ReportHistoryFragment.DEFAULT_INDEX;
        AppLogger appLogger = AppLogger.INSTANCE;
        AppLogger.info("ReportHistoryFragment", "Selected report (" + this.reportIndex + ")");
    }
}
