/*
 * Rx actions for the first download step, with the mode choosing the work. Mode 0 stops keeping
 * the screen on and clears the timer subscriptions. Mode 1 is the timeout check: unless the
 * connection state is Success, it keeps waiting while there is no report data or the data has
 * neither data URIs nor parse URIs, calling scheduleTimeout with 500 and returning. Otherwise it
 * shows the start message and the success view. Any other mode moves the screen to the Downloading
 * state.
 */
package app.fridge.ui2;

import app.logging.AppLogger;

import com.intven.varo.R;
import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep1;

import io.reactivex.functions.Action;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Step1TimeoutRunnable implements Action {
    public final int mode;
    public final FragmentStep1 fragment;

    public Step1TimeoutRunnable(FragmentStep1 fragmentStep1, int i) {
        this.mode = i;
        this.fragment = fragmentStep1;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int action = this.mode;
        FragmentStep1 fragmentStep1 = this.fragment;
        switch (action) {
            case 0:
                int i = FragmentStep1.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentStep1, "this$0");
                fragmentStep1.clearKeepScreenOn();
                fragmentStep1.timerDisposable.clear();
                return;
            case 1:
                int i2 = FragmentStep1.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentStep1, "this$0");
                AppLogger appLogger = AppLogger.INSTANCE;
                AppLogger.debug("FragmentStep1", "Downloading page timeout expiring!");
                // A Success connection skips every data check and goes straight to the success
                // message.
                if (fragmentStep1.connectionState != ConnectionState.Success) {
                    if (fragmentStep1.getReportData() == null) {
                        AppLogger.debug("FragmentStep1", "download not complete, waiting...");
                        fragmentStep1.scheduleTimeout(500L);
                        return;
                    }
                    EltaVio reportData = fragmentStep1.getReportData();
                    List documentUris;
                    // Either URI list being non-empty is enough to finish: two data URIs with no
                    // parse URIs passes, while both lists null or empty keeps waiting.
                    if (reportData == null || (documentUris = reportData.dataUris) == null || ((Collection) documentUris).isEmpty()) {
                        EltaVio reportData2 = fragmentStep1.getReportData();
                        List photoUris;
                        if (reportData2 == null || (photoUris = reportData2.parseUris) == null || ((Collection) photoUris).isEmpty()) {
                            AppLogger.debug("FragmentStep1", "download not complete, waiting...");
                            fragmentStep1.scheduleTimeout(500L);
                            return;
                        }
                    }
                }
                fragmentStep1.showSnackbar(R.string.step1_start_message);
                fragmentStep1.showSuccess();
                return;
            default:
                int i3 = FragmentStep1.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentStep1, "this$0");
                fragmentStep1.transitionTo(DownloadState.Downloading);
                return;
        }
    }
}
