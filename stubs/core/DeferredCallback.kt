// Stand-in for Compose's deferred owner callbacks under another name (core.DeferredCallback): kind 4 (size
// changed) has the owning view drawn again.
package core

import platform.ViewOwner

class DeferredCallback(private val kind: Int, private val target: Any?) : () -> kotlin.Unit {
    override fun invoke() {
        (target as ViewOwner).invalidate()
    }
}
