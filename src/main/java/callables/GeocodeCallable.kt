package callables

import android.location.Address
import android.location.Location
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2
import java.util.concurrent.Callable

/** Looks up the address of a fix with step 2's geocoder. */
class GeocodeCallable(
    private val step: FragmentStep2,
    private val kind: Int,
    private val location: Location,
) : Callable<List<Address>> {

    override fun call(): List<Address> = step.geocoder.getFromLocation(location.latitude, location.longitude, 1)
}
