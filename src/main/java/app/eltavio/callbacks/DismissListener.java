/*
 * Dialog click handler that only closes the dialog. Indices 0 to 5 first read a static field of a
 * screen class, while 6 to 8 and every other value go straight to dismiss.
 */
package app.eltavio.callbacks;

import android.content.DialogInterface;

import com.obmero.fridgetagreader.presentation.CameraActivity;
import com.obmero.fridgetagreader.presentation.MainActivity;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep1;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep4;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final int caseIndex;

    public DismissListener(int by) {
        caseIndex = by;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The outcome is the same for every caseIndex, including negative or larger values, so a
        // new index needs its own case only if it must do more than dismiss.
        switch (caseIndex) {
            case 0:
                int cameraFlag = CameraActivity.initialFlag;
                dialogInterface.dismiss();
                break;
            case 1:
                int mainFlagFirst = MainActivity.NO_FLAGS;
                dialogInterface.dismiss();
                break;
            case 2:
                int mainFlagSecond = MainActivity.NO_FLAGS;
                dialogInterface.dismiss();
                break;
            case 3:
                int stepOneCode = FragmentStep1.DEFAULT_CODE;
                dialogInterface.dismiss();
                break;
            case 4:
                int stepFourIndexFirst = FragmentStep4.defaultIndex;
                dialogInterface.dismiss();
                break;
            case 5:
                int stepFourIndexSecond = FragmentStep4.defaultIndex;
                dialogInterface.dismiss();
                break;
            case 6:
                dialogInterface.dismiss();
                break;
            case 7:
                dialogInterface.dismiss();
                break;
            case 8:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
