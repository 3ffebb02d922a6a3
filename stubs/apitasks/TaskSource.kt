// Play services' TaskCompletionSource under another name (apitasks.TaskSource).
package apitasks

typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
