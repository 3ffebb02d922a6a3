// Stand-in for NavHostFragment's saved-state providers: kind 4 saves the controller's state, kind 5 the graph id.
package savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import navigation.HostedNavigationCore

class StateProviderCallback(val kind: Int, val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        4 -> (target as HostedNavigationCore).saveState()
        else -> Bundle().apply { putInt("android-support-nav:fragment:graphId", target as Int) }
    }
}
