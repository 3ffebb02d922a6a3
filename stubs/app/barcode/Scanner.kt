// Stands for the barcode result and its dialog's base under the names DispatchLambda's mode 14 uses: the result is
// barcode.result.BarcodeResult, the dialog (BarcodeResultDialog) a BaseDialogFragment, whose activity it finishes.
package app.barcode

typealias ScanResults = barcode.result.BarcodeResult

typealias ScannerFragment = app.scan.BaseDialogFragment
