/*
 * Dialog button handler that picks one of two actions by caseIndex, and target and extra swap
 * roles between them. Index 0 closes the camera screen: it returns the captured file's path under
 * the "photo" extra with RESULT_OK, after trimming the photo directory to 250 files. Any other
 * index treats target as MainActivity and extra as an EltaVio, then navigates to the logger before
 * applying that report.
 */
package app.eltavio.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import app.crash.ReportFileFilter;
import storage.AppStorage;
import app.logging.AppLogger;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.CameraActivity;
import com.obmero.fridgetagreader.presentation.MainActivity;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import r0.z_2;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int caseIndex;
    public final Object extra;
    public final Object target;

    public ActionClickListener(Object target, int by, Object extra) {
        this.caseIndex = by;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.caseIndex;
        Object extra = this.extra;
        Object target = this.target;
        switch (index) {
            case 0:
                final File file = (File) target;
                // checkNotNullParameter throws NullPointerException if the cast value is null, so
                // a listener built with a null target or extra fails here.
                Intrinsics.checkNotNullParameter(file, "$file");
                final CameraActivity cameraActivity = (CameraActivity) extra;
                int initialFlag = CameraActivity.initialFlag;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("photo", file.getAbsolutePath());
                File photoDir = AppStorage.getDirectory();
                if (photoDir != null && photoDir.isDirectory()) {
                    // Only files accepted by ReportFileFilter(3) are counted, and listFiles gives
                    // null when the directory cannot be read, in which case nothing is deleted.
                    File[] listFiles = photoDir.listFiles(new ReportFileFilter(3));
                    if (listFiles != null) {
                        // The FILE_ORDER sort decides which files survive, because the entries at
                        // the front of the array are kept.
                        Arrays.sort(listFiles, new z_2(1, FileDateComparator.FILE_ORDER));
                        // length is the last index. For example, 253 files give length 252, so
                        // indices 252, 251 and 250 are deleted and 0 to 249 stay. With 250 or
                        // fewer files the loop never starts.
                        int length = listFiles.length - 1;
                        // Deletes every file after the first 250; failure logging stops once the counter reaches 3
                        if (250 <= length) {
                            // The counter drops only on logged failures, so at most 247 failure
                            // lines are written (250 down to 3); every successful delete is
                            // logged.
                            int failureLogsLeft = 250;
                            while (true) {
                                if (listFiles[length].delete()) {
                                    AppLogger.debug("CameraActivity", "Deleted: " + listFiles[length].getAbsolutePath());
                                } else if (failureLogsLeft > 3) {
                                    AppLogger.debug("CameraActivity", "Failed to delete: " + listFiles[length].getAbsolutePath());
                                    failureLogsLeft--;
                                }
                                if (length == 250) {
                                    break;
                                } else {
                                    length--;
                                }
                            }
                        }
                    }
                }
                // -1 is Activity.RESULT_OK, the value CameraIntentContract.parseResult checks
                // before reading "photo". The result is sent even when nothing was trimmed.
                cameraActivity.setResult(-1, intent);
                cameraActivity.finish();
                break;
            default:
                int noFlags = MainActivity.NO_FLAGS;
                final MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                EltaVio eltaVioEntity = (EltaVio) extra;
                Intrinsics.checkNotNullParameter(eltaVioEntity, "$eltaVioEntity");
                mainActivity.navigateToLogger();
                mainActivity.applyReport(eltaVioEntity);
                break;
        }
    }
}
