// Stands for the barcode result dialog's AppCompat AlertDialog (alert.DialogOwner) under the name DispatchLambda's
// mode 14 dismisses.
package app.dialog

typealias DialogOwner = alert.DialogOwner
