// Stand-in for a one-time start flag under another name (platform.StartupFlag): set by the first that resumes.
package platform

import java.util.concurrent.atomic.AtomicBoolean

object StartupFlag {
    @JvmField
    val triggered = AtomicBoolean(false)
}
