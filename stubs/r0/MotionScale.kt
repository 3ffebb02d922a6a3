// Compose's MotionDurationScale key under another name (r0.MotionScale.KEY).
package r0

import androidx.compose.ui.MotionDurationScale

object MotionScale {
    @JvmField
    val KEY = MotionDurationScale.Key
}
