// Stands for the dialog whose photo save fails in DispatchingLambda case 19 under the name it casts to
// (scanner.BarcodeResultFragment): the barcode result dialog, with its progress dialog.
package scanner

typealias BarcodeResultFragment = barcode.result.BarcodeResultDialog
