// Stands for Compose's BackHandler effect result: disposing it takes the back callback off its dispatcher.
package app.actions

import app.runtime.EffectResult

class CallbackDisposable(private val kind: Int, private val entry: BackHandlerCallback) : EffectResult {
    override fun dispose() {
        entry.remove()
    }
}
