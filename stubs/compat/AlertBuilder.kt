// AppCompat's AlertDialog.Builder under another name (compat.AlertBuilder).
package compat

typealias AlertBuilder = androidx.appcompat.app.AlertDialog.Builder
