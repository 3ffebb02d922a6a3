// kotlinx.coroutines' launch (with its default-argument mask) under the name ReportClickListener uses: the stand-in
// app.ui.coroutines.CoroutineLauncher.
package jobs

typealias CoroutineLauncher = app.ui.coroutines.CoroutineLauncher
