package helpers

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences

/**
 * The runtime permissions MainActivity asks for (request code 11): location for the facility's position
 * and the camera for fridge and barcode photos. Once the user has answered the location request, the
 * location-permission primer is not shown again.
 */
object PermissionHelper {
    const val REQUEST_CODE = 11

    @JvmField
    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA
    )

    @JvmStatic
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        sharedPrefs: SharedPreferences
    ) {
        if (requestCode != REQUEST_CODE) return
        if (permissions.any { it == Manifest.permission.ACCESS_FINE_LOCATION || it == Manifest.permission.ACCESS_COARSE_LOCATION }) {
            sharedPrefs.edit().putBoolean("locationPermissionChosen", true).apply()
        }
    }
}
