package app.reports;

import app.eltavio.sync.ReportRepository;
import storage.FileStorage;

import java.text.DateFormat;

public final class DeviceInfo {
  public final EltaVioReportStore reportsInteractor;
  public final InProgressReportInteractor inProgressReportInteractor;
  public final ReportRepository emailRepo;
  public final DateFormat dateFormat;
  public final FileStorage prefs;
  public Integer cachedValue;

  public DeviceInfo(final EltaVioReportStore reportsInteractor, final InProgressReportInteractor inProgressReportInteractor, final ReportRepository emailRepo, final DateFormat dateFormat, final FileStorage prefs) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportsInteractor, "reportsInteractor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inProgressReportInteractor, "inProgressReportInteractor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailRepo, "emailRepo");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "prefs");
    this.reportsInteractor = reportsInteractor;
    this.inProgressReportInteractor = inProgressReportInteractor;
    this.emailRepo = emailRepo;
    this.dateFormat = dateFormat;
    this.prefs = prefs;
  }

  /** The store the report to send is read from and saved to. */
  public final EltaVioReportStore getRepository() {
    return reportsInteractor;
  }

  /** The id of the report to send, once one is cached. */
  public final Integer getReportId() {
    return cachedValue;
  }

  public final ReportRepository getEmailService() {
    return emailRepo;
  }

  /** The report to send: a stored one by id (null for the report in progress). */
  public final void setId(Integer id) {
    cachedValue = id;
  }

  public final io.reactivex.Single<com.obmero.fridgetagreader.data.EltaVio> loadReportAndNotifyWhenFinished(int id) {
    return io.reactivex.Single.fromCallable(() -> reportsInteractor.getEltaVioById(id))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /** The report in progress. */
  public final io.reactivex.Single<com.obmero.fridgetagreader.data.EltaVio> emailFridgeFacility() {
    return loadReportAndNotifyWhenFinished(0);
  }

  /** The e-mail of a saved report: its JSON attachment written, then the template filled in. */
  @SuppressWarnings("unchecked")
  public final io.reactivex.Single<com.obmero.fridgetagreader.data.entities.EmailIntentData> generateEmail(com.obmero.fridgetagreader.data.EltaVio eltaVio) {
    return (io.reactivex.Single<com.obmero.fridgetagreader.data.entities.EmailIntentData>) ReportEmailFactoryKt.emailReport(this).invoke(eltaVio);
  }
}
