// Stands for AndroidX Fragment's tag and its view-lifecycle owner (created on first use) under the names DispatchLambda uses.
package app.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycle : LifecycleOwner {
    lateinit var lifecycleRegistry: LifecycleRegistry

    fun initialize() {
        if (!::lifecycleRegistry.isInitialized) lifecycleRegistry = LifecycleRegistry(this)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}

class FragmentBase(@JvmField val tag: String?) {
    private val lifecycle = ViewLifecycle()

    fun viewLifecycle(): ViewLifecycle = lifecycle
}
