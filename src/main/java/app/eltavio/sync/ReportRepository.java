/*
 * Keeps saved reports as JSON files in the AppStorage reports folder and serves them through a
 * cached stream. loadReports scans and parses that folder. observeReports fills reportsFlow on
 * first use and wraps it for subscribers. makeHtmlReport writes one file through JsonReportWriter,
 * which rescans the folder and pushes the updated list into the same reportsFlow. One shared Gson
 * does both writing and parsing. The context and string lookup supply the texts of attachments and
 * e-mails.
 */
package app.eltavio.sync;

import android.content.Context;

import app.reports.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import com.obmero.fridgetagreader.data.ReportAttachmentJson;

import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.util.NotificationLite;

import operators.FlowableSource;

import storage.AppStorage;

import streams.ReportSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ReportRepository {
    /**
     * Shared by every instance. Pretty printing only changes the layout of written files, not what
     * they parse back to.
     */
    public static final Gson gson;
    public final Context context;
    public final SimpleDateFormat dateFormat;
    /**
     * Holds the latest report list. observeReports fills it lazily, and each JsonReportWriter run
     * refreshes it.
     */
    public final ReportSource reportsFlow;
    public final PreferenceStore stringProvider;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        gson = builder.create();
    }

    public ReportRepository(Context context, SimpleDateFormat simpleDateFormat, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(simpleDateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(preferenceStore, "stringRetrieval");
        this.context = context;
        this.dateFormat = simpleDateFormat;
        this.stringProvider = preferenceStore;
        this.reportsFlow = new ReportSource();
    }

    public static final String getString(ReportRepository reportRepository, int i) {
        // Context.getString throws for an unknown resource id, and the check below also throws on
        // a null result.
        String string = reportRepository.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Parses every .json file in the reports folder into a ReportAttachmentJson and skips other
     * files. It returns an empty list when the folder or its listing is null. The order is
     * whatever File.listFiles gives, which is not guaranteed to be sorted.
     */
    public static List loadReports() {
        try {
            File[] fileArrListFiles;
            File file = AppStorage.getReportsDir();
            if (file == null || (fileArrListFiles = file.listFiles()) == null) {
                return EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList();
            for (File file2 : fileArrListFiles) {
                ReportAttachmentJson reportAttachmentJsonCast;
                Intrinsics.checkNotNull(file2);
                // The comparison is exact, so a file ending in .JSON is skipped.
                if (Intrinsics.areEqual(FilesKt.getExtension(file2), "json")) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                    try {
                        String line = bufferedReader.readLine();
                        while (line != null) {
                            // A newline is appended after every line, including the last; this
                            // extra whitespace does not change the JSON parse.
                            sb.append(line).append("\n");
                            line = bufferedReader.readLine();
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    String string = sb.toString();
                    TypeToken typeToken = TypeToken.get(ReportAttachmentJson.class);
                    Object objectFromJson = null;
                    if (string != null) {
                        objectFromJson = gson.fromJson(new StringReader(string), typeToken);
                    }
                    // A null parse result passes through the cast and is dropped below.
                    reportAttachmentJsonCast = (ReportAttachmentJson) Primitives.wrap(ReportAttachmentJson.class).cast(objectFromJson);
                } else {
                    reportAttachmentJsonCast = null;
                }
                if (reportAttachmentJsonCast != null) {
                    arrayList.add(reportAttachmentJsonCast);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final FlowableSource observeReports() {
        ReportSource reportSource = this.reportsFlow;
        Object value = reportSource.value.get();
        // The folder is scanned only when the source holds no value, or holds its completion or
        // error marker. Otherwise the held list is reused without touching disk.
        if (value == null || value == NotificationLite.COMPLETE || NotificationLite.isError(value)) {
            reportSource.onNext(loadReports());
        }
        // Each call returns a new wrapper over the same shared source.
        return new FlowableSource(reportSource);
    }

    /** A string of the app's resources (the e-mail builder's texts). */
    public final String getString2(int id) {
        return getString(this, id);
    }

    /** The string lookup the JSON attachment reads its texts with. */
    public final PreferenceStore getJsonWriter() {
        return stringProvider;
    }

    /** An asset's text, read when subscribed (TaskDispatcher case 4). */
    public final io.reactivex.Single<String> readAsset(String name) {
        return io.reactivex.Single.create((io.reactivex.SingleOnSubscribe) new app.scan.TaskDispatcher(this, 4, name));
    }

    /** Writes the report's JSON attachment into the reports folder. */
    public final void makeHtmlReport(com.obmero.fridgetagreader.data.EltaVio eltaVio) {
        // run() is called directly, so the write and the rescan finish on the caller's thread
        // before this returns.
        new JsonReportWriter(this, eltaVio).run();
    }

    /** The e-mail of a report: the template filled in and the attachments' content Uris. */
    public final com.obmero.fridgetagreader.data.entities.EmailIntentData sendEmail(com.obmero.fridgetagreader.data.EltaVio eltaVio, String template) {
        return new EmailIntentBuilder(this, eltaVio).invoke(template);
    }

    // Rethrows checked exceptions from file reading without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
