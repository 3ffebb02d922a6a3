// Stand-in for Compose Navigation's dialog navigator under another name (navigator.EntryNavigator): tells the
// real NavigatorState that an entry's transition is complete.
package navigator

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

@Navigator.Name("entries")
class EntryNavigator : Navigator<NavDestination>() {
    override fun createDestination(): NavDestination = NavDestination(this)

    fun onTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }
}
