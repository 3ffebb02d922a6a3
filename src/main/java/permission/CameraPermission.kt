/*
 * Checks the camera permission for an activity and reads it back from a permission result, running
 * a callback when it was not granted.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The camera permission: whether it is granted, and whether a permission result granted it. */
object CameraPermission {
    @JvmStatic
    fun isGranted(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun handleResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray, onDenied: Runnable?): Boolean {
        // indexOf gives -1 when CAMERA was not among the requested permissions. getOrNull gives
        // null when grantResults is shorter than permissions, as when it comes back empty. Both
        // cases count as denied, so onDenied runs.
        val index = permissions.indexOf(Manifest.permission.CAMERA)
        val granted = index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        if (!granted) onDenied?.run()
        return granted
    }
}
