// Stands for AndroidX Navigation's destination, back-stack entry, navigator, its state and options under the names DispatchLambda uses.
package app.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

open class Destination(@JvmField val route: String, private val defaults: Bundle = Bundle()) {
    fun withDefaultArgs(args: Bundle?): Bundle? {
        // Unlike Navigation's addInDefaultArgs, merged arguments aren't checked against declared
        // argument types, so wrong types don't throw.
        if (args == null && defaults.isEmpty) return null
        return Bundle(defaults).apply { args?.let { putAll(it) } }
    }
}

class BackStackEntry(@JvmField val destination: Any?, private val args: Bundle?, @JvmField val lifecycleState: Lifecycle.State) {
    fun arguments(): Bundle? = args
}

class NavigationOptions(@JvmField val singleTop: Boolean)

class HostController(@JvmField val context: Context, @JvmField val viewModel: Any?, private val lifecycleState: Lifecycle.State) {
    fun hostLifecycleState(): Lifecycle.State = lifecycleState
}

class NavigatorState(@JvmField val controller: HostController)

abstract class Navigator(private val state: NavigatorState) {
    abstract fun navigate(destination: Destination, args: Bundle?, options: NavigationOptions?): Destination?

    fun state(): NavigatorState = state
}
