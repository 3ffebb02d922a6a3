package app.eltavio.callbacks;

import D7.c_2;

import M3.w_2;

import N3.G4_2;

import android.content.DialogInterface;

import app.logging.AppLogger;
import app.models.ReportMapper;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.presentation.CameraActivity;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import n7.s_2;
import n7.v_2;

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
                stepTwo.getViewModel().clearData();
                ((ReportMapper) stepTwo.fragmentViewModel.getValue()).reset();
                I7.E_2.z(stepTwo).l();
                dialogInterface.dismiss();
                break;
            case 3:
                FragmentStep4 stepFour = (FragmentStep4) obj;
                int stepFourIndex = FragmentStep4.defaultIndex;
                Intrinsics.checkNotNullParameter(stepFour, "this$0");
                // Walk the indices from last to first so removals do not shift pending ones
                Iterator it = w_2.A(G4_2.i(stepFour.photoPaths)).iterator();
                while (((c_2) it).v) {
                    stepFour.deletePhoto(((v_2) it).a());
                }
                Iterator it2 = w_2.A(G4_2.i(stepFour.barcodeDataList)).iterator();
                while (((c_2) it2).v) {
                    stepFour.deleteBarcode(((v_2) it2).a());
                }
                EltaVio eltaVio = stepFour.getReportData();
                if (eltaVio != null) {
                    eltaVio.storageType = null;
                    eltaVio.temperature = null;
                    eltaVio.notes = null;
                    s_2 emptyList = s_2.t;
                    ArrayList photos = eltaVio.pendingPhotos;
                    photos.clear();
                    photos.addAll(emptyList);
                    ArrayList barcodes = eltaVio.pendingBarcodes;
                    barcodes.clear();
                    barcodes.addAll(emptyList);
                    eltaVio.barcodeUris = emptyList;
                    eltaVio.attachmentUris = emptyList;
                }
                stepFour.bindReport(stepFour.getReportData());
                stepFour.updateUi();
                break;
            default:
                int dialogsEnabledIndex = ReportViewerActivity.DEFAULT_INDEX;
                ReportViewerActivity viewerActivity = (ReportViewerActivity) obj;
                Intrinsics.checkNotNullParameter(viewerActivity, "this$0");
                dialogInterface.dismiss();
                viewerActivity.finish();
                break;
        }
    }
}
