// Stands for AndroidX Activity's OnBackPressedCallback under the name DispatchLambda uses.
package app.actions

typealias BackHandlerCallback = androidx.activity.OnBackPressedCallback
