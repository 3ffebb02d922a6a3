/*
 * Handles the two buttons of a report-details dialog. Action 0 deletes the report whose id the
 * fragment holds: the delete runs on the IO scheduler, and on success the main thread pops the
 * navigation back stack, while a failure is only logged with the id and message. Any other action
 * just dismisses the dialog. Both paths clear the fragment's progressDialog reference and dismiss
 * the dialog.
 */
package app.fridge.ui2;

import android.content.DialogInterface;

import androidx.navigation.fragment.NavHostFragment;

import app.eltavio.sync.EltaVioRepository;
import app.logging.AppLogger;
import app.reports.EltaVioReportStore;
import disposables.ReplaceableDisposable;

import com.obmero.fridgetagreader.data.DeleteEltaVioCallable;
import com.obmero.fridgetagreader.data.EltaVioDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDetailsDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ReportDetailsFragment fragment;

    public ReportDetailsDialogListener(ReportDetailsFragment reportDetailsFragment, int i) {
        this.action = i;
        this.fragment = reportDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        ReportDetailsFragment reportDetailsFragment = this.fragment;
        switch (action) {
            case 0:
                int i2 = ReportDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reportDetailsFragment, "this$0");
                // A null reportId skips the delete, but the dialog is still cleared and dismissed
                // below.
                Number number = reportDetailsFragment.reportId;
                if (number != null) {
                    int intValue = number.intValue();
                    EltaVioRepository eltaVioRepository = ((EltaVioReportStore) reportDetailsFragment.reportViewModel.getValue()).eltaVioRepo;
                    EltaVioDao eltaVioDao = eltaVioRepository.eltaVioDao;
                    // Deletes the report on the IO scheduler, then goes back to the history on the main thread
                    Disposable subscriber = Completable.fromCallable(new DeleteEltaVioCallable(eltaVioDao, intValue))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> NavHostFragment.findNavController(reportDetailsFragment).popBackStack(),
                                    e -> AppLogger.error("ReportDetailsFragment", "Failed to delete report (" + intValue + "): " + e.getMessage()));
                    // The subscription is kept in the fragment's chartRequests holder; this
                    // listener holds no reference of its own.
                    ReplaceableDisposable chartRequests = reportDetailsFragment.chartRequests;
                    chartRequests.setDisposable(subscriber);
                }
                // The dialog closes at once, before the delete finishes; the back-stack pop comes
                // later from the subscription's success callback.
                reportDetailsFragment.progressDialog = null;
                dialogInterface.dismiss();
                return;
            default:
                int i3 = ReportDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reportDetailsFragment, "this$0");
                dialogInterface.dismiss();
                reportDetailsFragment.progressDialog = null;
                return;
        }
    }
}
