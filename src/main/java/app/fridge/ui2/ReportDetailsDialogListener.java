package app.fridge.ui2;

import N3.P4_2;

import android.content.DialogInterface;

import app.eltavio.callbacks.RunnableTask;
import app.eltavio.sync.EltaVioRepository;
import app.lambdas.ReportFunction;
import app.reports.EltaVioReportStore;
import app.reports.IndexedFunctionWrapper;
import app.rxutil.DisposableSlot;

import com.obmero.fridgetagreader.data.EltaVioDao;
import com.obmero.fridgetagreader.data.ReadingQueryTask;
import com.obmero.fridgetagreader.presentation.fragments.ReportDetailsFragment;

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
                K6.a_2.k(reportDetailsFragment, "this$0");
                Number number = reportDetailsFragment.reportId;
                if (number != null) {
                    int intValue = number.intValue();
                    EltaVioRepository eltaVioRepository = ((EltaVioReportStore) reportDetailsFragment.reportViewModel.getValue()).eltaVioRepo;
                    EltaVioDao eltaVioDao = eltaVioRepository.eltaVioDao;
                    eltaVioDao.getClass();
                    O1.z_2 query = O1.z_2.l(1, "SELECT * FROM eltavio_table WHERE id = ?");
                    query.I(intValue, 1);
                    ReadingQueryTask queryTask = new ReadingQueryTask(eltaVioDao, query, 0);
                    Object roomMarker = O1.D_2.a;
                    // Loads the report on the IO scheduler and delivers it on the main thread
                    S4.c_2 onSubscribe = new S4.c_2(10, queryTask);
                    c7.a_2 single = new c7.a_2(0, onSubscribe);
                    ReportFunction loader = new ReportFunction(eltaVioRepository, intValue);
                    IndexedFunctionWrapper mapper = new IndexedFunctionWrapper(1, loader);
                    Y6.c_2 mapped = new Y6.c_2(single, 1, mapper);
                    P6.u_2 ioScheduler = j7.e_2.c;
                    V6.f_2.b(ioScheduler, "scheduler is null");
                    P6.a_2 subscribedOn = new Y6.i_2(mapped, ioScheduler, 1);
                    P6.u_2 mainScheduler = Q6.c_2.a();
                    RunnableTask runnableTask = new RunnableTask(2, reportDetailsFragment);
                    ReportFunction errorFunction = new ReportFunction(intValue, 3, reportDetailsFragment);
                    IndexedFunctionWrapper errorHandler = new IndexedFunctionWrapper(28, errorFunction);
                    X6.c_2 subscriber = new X6.c_2(runnableTask, errorHandler);
                    try {
                        subscribedOn.a(new Y6.h_2(subscriber, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        K6.a_2.I(e);
                        P4_2.h(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                    DisposableSlot chartRequests = reportDetailsFragment.chartRequests;
                    chartRequests.clear();
                    chartRequests.current = subscriber;
                }
                reportDetailsFragment.progressDialog = null;
                dialogInterface.dismiss();
                return;
            default:
                int i3 = ReportDetailsFragment.DEFAULT_INDEX;
                K6.a_2.k(reportDetailsFragment, "this$0");
                dialogInterface.dismiss();
                reportDetailsFragment.progressDialog = null;
                return;
        }
    }
}
