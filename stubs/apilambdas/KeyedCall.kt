// Stand-in for Play services' registration lambdas under another name (apilambdas.KeyedCall): kind 14 registers
// for location updates with the request it holds; the two-argument form unregisters the listener of its key.
package apilambdas

import apicalls.RegisterCall
import apiinternal.RegistrationBuilder
import com.google.android.gms.location.LocationRequest

class KeyedCall(private val call: Any?, private val kind: Int, val payload: Any?) : () -> Unit {
    constructor(builder: RegistrationBuilder, key: Any?) : this(builder, 0, key)

    override fun invoke() {
        if (kind == 14) {
            (call as RegisterCall).register(payload as LocationRequest)
        } else {
            (call as RegistrationBuilder).unregister!!.unregister()
        }
    }
}
