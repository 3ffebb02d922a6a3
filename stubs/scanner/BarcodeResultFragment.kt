// Stand-in, until the barcode dialog (barcode.result.BarcodeResultDialog, issue 11's) is in the build, for the
// dialog whose photo save fails in DispatchingLambda case 19 (scanner.BarcodeResultFragment): its progress
// dialog, dismissed allowing state loss or not. Once the dialog is in the build this becomes its type alias.
package scanner

import androidx.fragment.app.DialogFragment

abstract class BarcodeResultFragment : DialogFragment() {
    lateinit var progressDialog: Progress

    class Progress : DialogFragment() {
        fun dismiss(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
            if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
        }
    }
}
