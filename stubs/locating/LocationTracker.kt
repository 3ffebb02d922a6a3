// Stand-ins for Play services' fused location under other names (locating.*): the tracker that asks for updates
// for an activity and keeps the last fix, and the client (FusedLocationProviderClient, a host) whose updates
// come from Android's LocationManager (Robolectric's shadow under tests).
package locating

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import apiinternal.ApiManager
import apiinternal.ListenerHolder
import com.google.android.gms.location.LocationRequest
import locationtypes.LocationUpdateCallback

class LocationTracker(val activity: Activity, val client: LocationClient, val request: LocationRequest) :
    LocationUpdateCallback {
    var lastLocation: Location? = null
        private set

    override fun onLocationChanged(location: Location) {
        lastLocation = location
    }
}

class LocationClient(private val context: Context) {
    val apiManager = ApiManager()

    @Suppress("MissingPermission")
    fun requestUpdates(request: LocationRequest, holder: ListenerHolder) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis,
            request.minUpdateDistanceMeters, holder.listener as LocationUpdateCallback, holder.looper)
    }

    fun removeUpdates(holder: ListenerHolder) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.removeUpdates(holder.listener as LocationUpdateCallback)
    }
}
