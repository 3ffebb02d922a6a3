// Stands for Compose's SaveableStateHolder internals (the holder, one registry per key, and the effect that
// saves a key's state when it leaves composition) under the names DispatchLambda uses.
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.runtime.EffectResult

class StateHolder(@JvmField val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField val registryHolders = mutableMapOf<Any?, RegistryHolder>()
}

class RegistryHolder(@JvmField val registry: SaveableStateRegistry)

class RegistryDisposable(private val holder: RegistryHolder, private val owner: StateHolder, private val key: Any?) : EffectResult {
    override fun dispose() {
        owner.savedStates[key] = holder.registry.performSave()
        owner.registryHolders.remove(key)
    }
}
