// Stand-in for AndroidX Navigation's NavController internals (its context, navigator provider, back stack and
// saved state, the graph inflater) under the names AppContextCallback kinds 4 and 5 use.
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import navstate.NavStoreViewModel

class NavigatorRegistry {
    val navigators = mutableListOf<Any>()
    fun addNavigator(navigator: Any) { navigators.add(navigator) }
}

/** A navigation graph by its resource id. */
class NavGraphRef(val id: Int)

class GraphInflater(val context: Context, val registry: NavigatorRegistry) {
    /**
     * Only wraps the id, whereas Navigation's NavInflater parses the graph resource into a
     * NavGraph.
     */
    fun inflate(graphId: Int) = NavGraphRef(graphId)
}

open class NavigationCore(val context: Context) {
    val navigatorRegistry = NavigatorRegistry()
    val graphInflater = lazy { GraphInflater(context, navigatorRegistry) }
}

/** A saved back-stack entry. */
interface SavedEntryState : Parcelable

class HostedNavigationCore(context: Context) : NavigationCore(context) {
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Ignores every event, whereas NavController's observer passes lifecycle changes on to its
     * back stack entries.
     */
    val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    var viewModel: NavStoreViewModel? = null
    val backQueue = ArrayDeque<Any>()
    var navigatorStateToRestore: Bundle? = null
    var backStackToRestore: Array<Parcelable>? = null
    val backStackStates = mutableMapOf<String, ArrayDeque<SavedEntryState>>()
    val backStackMap = mutableMapOf<Int, String?>()
    var deepLinkHandled = false
    var graph: NavGraphRef? = null
    var startArgs: Bundle? = null

    /**
     * Only stores both, whereas NavController.setGraph also builds the back stack and navigates to
     * the start destination.
     */
    fun setGraph(graph: NavGraphRef, args: Bundle?) {
        this.graph = graph
        startArgs = args
    }

    fun saveState(): Bundle = Bundle().apply {
        putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled)
        putIntArray("android-support-nav:controller:backStackDestIds", backStackMap.keys.toIntArray())
        putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(backStackMap.values.map { it ?: "" }))
    }
}
