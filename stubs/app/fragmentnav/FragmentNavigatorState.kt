// Stands for AndroidX Navigation's FragmentNavigator state (pending operations by fragment tag, and the observer made for each back-stack entry) under the name DispatchLambda uses.
package app.fragmentnav

import app.navigation.BackStackEntry

class FragmentNavigatorState(@JvmField val observerFactory: (BackStackEntry) -> Any) {
    @JvmField val pendingOps = mutableListOf<Pair<String, Boolean>>()
}
