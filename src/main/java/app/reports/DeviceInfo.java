package app.reports;

import app.eltavio.sync.ReportRepository;
import storage.FileStorage;

import java.text.DateFormat;

public final class DeviceInfo {
  public final ReportsInteractor reportsInteractor;
  public final InProgressReportInteractor inProgressReportInteractor;
  public final ReportRepository emailRepo;
  public final DateFormat dateFormat;
  public final FileStorage prefs;
  public Integer cachedValue;

  public DeviceInfo(final ReportsInteractor reportsInteractor, final InProgressReportInteractor inProgressReportInteractor, final ReportRepository emailRepo, final DateFormat dateFormat, final FileStorage prefs) {
    super();
    K6.a_2.k(reportsInteractor, "reportsInteractor");
    K6.a_2.k(inProgressReportInteractor, "inProgressReportInteractor");
    K6.a_2.k(emailRepo, "emailRepo");
    K6.a_2.k(dateFormat, "dateFormat");
    K6.a_2.k(prefs, "prefs");
    this.reportsInteractor = reportsInteractor;
    this.inProgressReportInteractor = inProgressReportInteractor;
    this.emailRepo = emailRepo;
    this.dateFormat = dateFormat;
    this.prefs = prefs;
  }
}
