/*
 * Wraps the fused location client for one activity. requestUpdates registers this object as the
 * callback for high-accuracy fixes about every 5000 ms. Each result's last location is pushed to
 * fixSource, a BehaviorSubject, so a late subscriber gets the latest fix at once.
 * onSettingsFailure is the separate path for a failed settings check.
 */
package location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import app.logging.AppLogger
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The activity's GPS fixes: high-accuracy updates from the fused provider while the activity is resumed,
 * published on [fixSource] for the facility-location step.
 */
class LocationManager(val activity: Activity) : LocationCallback() {
    val request: LocationRequest? = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()
    val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    val fixSource: BehaviorSubject<Location> = BehaviorSubject.create()

    fun requestUpdates() {
        val request = request ?: return
        // Only fine location is checked: with coarse alone granted, no updates are requested and
        // just a line is logged.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            AppLogger.info(TAG, "No location permission, no GPS updates")
            return
        }
        // Results arrive on the main looper, so fixSource emits on the main thread.
        client.requestLocationUpdates(request, this, Looper.getMainLooper())
    }

    /** The location settings do not allow the request: asks the user to change them where that can be done. */
    fun onSettingsFailure(exception: Exception) {
        AppLogger.warning(TAG, "Location settings not satisfied: " + exception.message)
        // Only a resolvable failure opens the system dialog; any other is logged and nothing more.
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
            } catch (e: IntentSender.SendIntentException) {
                AppLogger.error(TAG, "Could not ask for location settings: " + e.message)
            }
        }
    }

    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { fixSource.onNext(it) }
    }

    companion object {
        private const val TAG = "LocationManager"
        /**
         * The code the settings dialog's answer comes back to the activity with.
         */
        const val REQUEST_CHECK_SETTINGS = 12
    }
}
