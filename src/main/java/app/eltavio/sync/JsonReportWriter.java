/*
 * Turns one reading into a pretty-printed JSON attachment file in the reports folder. It then
 * rescans that folder and pushes the resulting list into the repository's reportsFlow. It runs on
 * whatever thread calls run(). ReportRepository.makeHtmlReport calls it directly, so the
 * conversion, the write and the full folder reread all block the caller.
 */
package app.eltavio.sync;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.ReportAttachmentJson;

import errors.ThrowableUtils;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.logging.AppLogger;

import storage.AppStorage;

import streams.ReportSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class JsonReportWriter implements Runnable {
    public final EltaVio eltaVioEntity;
    public final ReportRepository repository;

    public JsonReportWriter(ReportRepository reportRepository, EltaVio eltaVio) {
        this.repository = reportRepository;
        this.eltaVioEntity = eltaVio;
    }

    @Override
    public final void run() {
        String str;
        ReportRepository reportRepository = this.repository;
        Intrinsics.checkNotNullParameter(reportRepository, "this$0");
        EltaVio eltaVio = this.eltaVioEntity;
        Intrinsics.checkNotNullParameter(eltaVio, "$eltaVioEntity");
        ReportAttachmentJson jsonReportObject = ReportAttachmentJson.Companion.from(reportRepository.context, reportRepository.stringProvider, eltaVio);
        // Date(long) reads the attachment's timestamp as epoch milliseconds, and that date becomes
        // part of the file name.
        Date dateTimestamp = new Date(jsonReportObject.getTimestamp());
        ReportAttachmentJson.Refrigerator refrigerator = jsonReportObject.getRefrigerator();
        // A missing refrigerator passes a null device id to AppStorage.fileName. The extension is
        // always json, which is the filter loadReports applies.
        File file = new File(AppStorage.getReportsDir(), AppStorage.fileName(refrigerator != null ? refrigerator.getDeviceId() : null, "json", dateTimestamp));
        String json = ReportRepository.gson.toJson(jsonReportObject);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                Intrinsics.checkNotNull(json);
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // closeFinally closes the stream; if the close also fails, that failure is
                // attached to th as suppressed. th is then rethrown, so an IOException reaches the
                // catches below and any other throwable leaves run().
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            str = null;
        } catch (FileNotFoundException th) {
            String stackTrace = ThrowableUtils.stackTraceToString(th);
            AppLogger appLogger = AppLogger.INSTANCE;
            AppLogger.error("EmailRepo", stackTrace);
            str = "Failed to write";
        } catch (IOException th2) {
            String stackTrace2 = ThrowableUtils.stackTraceToString(th2);
            AppLogger appLogger2 = AppLogger.INSTANCE;
            AppLogger.error("EmailRepo", stackTrace2);
            str = "Failed to write";
        }
        if (str != null) {
            new Throwable(str);
        }
        // The folder is rescanned whether or not the write worked. The stream therefore receives
        // the full set of parsed reports, not just the new one.
        List reports = ReportRepository.loadReports();
        ReportSource reportSource = reportRepository.reportsFlow;
        reportSource.onNext(reports);
    }
}
