// Stand-ins for Fotoapparat's orientation sensor under other names (orientation.*): the device and screen
// rotation pair, and the tracker that tells its listener when that pair changes.
package orientation

import android.view.Display

data class OrientationState(val deviceRotation: Int, val screenRotation: Int)

class DisplayRotation(private val display: Display) {
    fun currentRotation(): Int = display.rotation * 90
}

class OrientationTracker(val display: DisplayRotation, val listener: (OrientationState) -> Unit) {
    var lastState: OrientationState? = null
}
