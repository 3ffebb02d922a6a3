/*
 * Zero-argument action that applies a stored flag to one of two targets, chosen by the constructor
 * used. A back callback gets its enabled state set and its change callback notified, while a
 * compose view gains or loses focus.
 */
package app.actions

import app.platform.ComposeOwnerView
import kotlin.jvm.internal.Lambda

public class FocusAction private constructor(
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
    @JvmField val target: Any?,
) : Lambda<Unit>(0), Function0<Unit> {
    constructor(target: BackHandlerCallback, flag: Boolean) : this(0, flag, target)
    constructor(target: ComposeOwnerView, flag: Boolean) : this(1, flag, target)

    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                (target as BackHandlerCallback).run {
                    enabled = flag
                    enabledChangedCallback?.invoke()
                }
            }
            else -> {
                (target as ComposeOwnerView).run {
                    // True clears focus, and false requests it.
                    if (flag) {
                        this.clearFocus()
                    } else {
                        requestFocus()
                    }
                }
            }
        }
    }
}
