// Stand-in for Play services' location register/unregister call under another name (apicalls.RegisterCall).
package apicalls

import apiinternal.ListenerHolder
import com.google.android.gms.location.LocationRequest
import locating.LocationClient

class RegisterCall(val client: LocationClient, val holder: ListenerHolder) {
    fun register(request: LocationRequest) = client.requestUpdates(request, holder)

    fun unregister() = client.removeUpdates(holder)
}
