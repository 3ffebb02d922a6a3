// Stand-in for Crashlytics' CrashlyticsReportPersistence (firebase-crashlytics): its two event-file filters
// under the shrunk names app/crash/ReportFileFilter calls (a: any event file, b: a normal-priority one, whose
// name does not end in the priority suffix "_"). The real class holds them privately.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private static final String EVENT_FILE_NAME_PREFIX = "event";
    private static final String PRIORITY_EVENT_SUFFIX = "_";

    public static boolean a(File dir, String name) {
        return name.startsWith(EVENT_FILE_NAME_PREFIX);
    }

    public static boolean b(File dir, String name) {
        return name.startsWith(EVENT_FILE_NAME_PREFIX) && !name.endsWith(PRIORITY_EVENT_SUFFIX);
    }
}
