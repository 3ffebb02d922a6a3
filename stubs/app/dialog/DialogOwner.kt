// Stands for AndroidX's DialogFragment under the name DispatchLambda uses.
package app.dialog

typealias DialogOwner = androidx.fragment.app.DialogFragment
