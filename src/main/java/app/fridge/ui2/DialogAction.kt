/*
 * Two-argument callbacks chosen by kind, each returning Unit. Kind 0 is an empty composable body,
 * and every other kind calls dismiss on its o_2 receiver.
 */
package app.fridge.ui2

import androidx.compose.runtime.Composer
import h.o_2

class DialogAction(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = receiver as Composer
                val changed = flags as Int
                // The group is skipped only when changed and 11 equals 2 while the composer is
                // skipping. For example, changed 6 gives 2 and may skip, while changed 1 gives 1
                // and falls through.
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Empty content, nothing to emit
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Both casts throw ClassCastException if the receiver is not o_2 or flags is not
                // an Int, even though the flag value itself is not used.
                val dialog = receiver as o_2
                (flags as Int)
                when (kind) {
                    1 -> dialog.dismiss()
                    else -> dialog.dismiss()
                }
            }

            else -> {
                val dialog = receiver as o_2
                (flags as Int)
                when (kind) {
                    1 -> dialog.dismiss()
                    else -> dialog.dismiss()
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val EMPTY_CONTENT = DialogAction(0)

        @JvmField
        val DIALOG_DISMISS_ACTION_ALT = DialogAction(1)

        /**
         * Kind 2 reaches the else branch, so it behaves exactly like kind 1.
         */
        @JvmField
        val DIALOG_DISMISS_ACTION_LAST = DialogAction(2)
    }
}
