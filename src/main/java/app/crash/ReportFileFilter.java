/*
 * Accepts file names for one of several directory listings chosen by filterKind: kinds 0 and 1
 * defer to CrashlyticsReportPersistence, and the others pass the name, a suffix string and a
 * boolean to q_2.P.
 */
package app.crash;

import G7.k_2;
import G7.q_2;

import kotlin.jvm.internal.Intrinsics;

import archive.ZipArchiver;
import charts.BarChartRenderer;
import common.SharedState;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.obmero.fridgetagreader.presentation.CameraActivity;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {

    public final int filterKind;

    public ReportFileFilter(int indexInViewCollection) {
        this.filterKind = indexInViewCollection;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Kinds 3 and 4 both use ".jpg" with true, kind 2 uses ".zip" with false, and any value
        // outside 0 to 4 falls to the default branch with "txt" and false, so a kind of 7 or -1
        // takes that same branch.
        switch (this.filterKind) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            case 1:
                return CrashlyticsReportPersistence.b(file, str);
            case 2:
                SharedState archiverShared = ZipArchiver.shared;
                // Throws a NullPointerException at once when a null name is passed.
                Intrinsics.checkNotNull(str);
                return q_2.P(str, ".zip", false);
            case 3:
                int initialFlag = CameraActivity.initialFlag;
                Intrinsics.checkNotNull(str);
                return q_2.P(str, ".jpg", true);
            case 4:
                Intrinsics.checkNotNull(str);
                return q_2.P(str, ".jpg", true);
            default:
                k_2 rendererShared = BarChartRenderer.shared;
                Intrinsics.checkNotNull(str);
                return q_2.P(str, "txt", false);
        }
    }
}
