/*
 * Dialog click handler whose caseIndex decides what target is and what to do with it. Index 0
 * deletes a photo file, 1 resets the MainActivity parser, 2 clears step-two state and goes back, 3
 * wipes the photos, barcodes and form fields of step four, and any other value closes the report
 * viewer. The which-button argument is never read.
 */
package app.eltavio.callbacks;

import android.content.DialogInterface;

import app.logging.AppLogger;
import usbaccess.ReportMapper;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.CameraActivity;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;


public final class DismissActionListener implements DialogInterface.OnClickListener {

    public final int caseIndex;
    public final Object target;

    public DismissActionListener(int by, Object obj) {
        this.caseIndex = by;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                File file = (File) obj;
                int cameraFlag = CameraActivity.initialFlag;
                Intrinsics.checkNotNullParameter(file, "$file");
                // Only a successful delete is logged; a failure is silent and this branch does not
                // dismiss the dialog itself.
                if (file.delete()) {
                    AppLogger.debug("CameraActivity", "Deleted: " + file.getAbsolutePath());
                    break;
                }
                break;
            case 1:
                int noFlags = MainActivity.NO_FLAGS;
                MainActivity activity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getEmsParser().reset();
                dialogInterface.dismiss();
                break;
            case 2:
                FragmentStep2 stepTwo = (FragmentStep2) obj;
                Intrinsics.checkNotNullParameter(stepTwo, "this$0");
                // Both the view model cache and the injected ReportMapper are reset before
                // popBackStack runs.
                stepTwo.getViewModel().clearCache();
                ((ReportMapper) stepTwo.getInjectedDependency().getValue()).reset();
                NavHostFragment.findNavController(stepTwo).popBackStack();
                dialogInterface.dismiss();
                break;
            case 3:
                FragmentStep4 stepFour = (FragmentStep4) obj;
                int stepFourIndex = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(stepFour, "this$0");
                // Walk the indices from last to first so removals do not shift pending ones
                Iterator<Integer> it = CollectionsKt.reversed(CollectionsKt.getIndices(stepFour.photoPaths)).iterator();
                while (it.hasNext()) {
                    stepFour.deletePhoto(it.next());
                }
                // Barcodes use the same last-to-first walk. For example, three entries are deleted
                // at indices 2, 1 and 0, and an empty list makes no calls.
                Iterator<Integer> it2 = CollectionsKt.reversed(CollectionsKt.getIndices(stepFour.barcodeDataList)).iterator();
                while (it2.hasNext()) {
                    stepFour.deleteBarcode(it2.next());
                }
                // With no report data the field resets are skipped, but bindReport still runs with
                // null.
                EltaVio eltaVio = stepFour.getReportData();
                if (eltaVio != null) {
                    eltaVio.refrigeratorType = null;
                    eltaVio.temperature = null;
                    eltaVio.notes = null;
                    // The pending lists are emptied in place, while barcodeData and photoUris are
                    // replaced by Kotlin's read-only empty list, so later code must assign new
                    // lists to those two rather than add to them.
                    List emptyList = CollectionsKt.emptyList();
                    ArrayList photos = eltaVio.pendingPhotos;
                    photos.clear();
                    photos.addAll(emptyList);
                    ArrayList barcodes = eltaVio.pendingBarcodes;
                    barcodes.clear();
                    barcodes.addAll(emptyList);
                    eltaVio.barcodeData = emptyList;
                    eltaVio.photoUris = emptyList;
                }
                // Binding runs after the resets, so it sees the cleared fields.
                stepFour.bindReport(stepFour.getReportData());
                stepFour.refreshUi();
                break;
            default:
                // Any index above 3, or a negative one, lands here and casts target to
                // ReportViewerActivity.
                int dialogsEnabledIndex = ReportViewerActivity.DEFAULT_INDEX;
                ReportViewerActivity viewerActivity = (ReportViewerActivity) obj;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                dialogInterface.dismiss();
                viewerActivity.finish();
                break;
        }
    }
}
