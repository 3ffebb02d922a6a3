// AndroidX AppCompat's activity and alert dialog builder under the names ReportViewerActivity uses.
package h

typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder
