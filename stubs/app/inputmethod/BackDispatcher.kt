// Stands for AndroidX Activity's OnBackPressedDispatcher under the name DispatchLambda uses.
package app.inputmethod

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
