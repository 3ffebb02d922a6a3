// The debug list's scroll-to-the-end observer under the name DebugFragment gives it (debug.RecyclerViewObserver):
// it is LastItemScrollRunnable.
package debug

typealias RecyclerViewObserver = app.fridge.ui2.LastItemScrollRunnable
