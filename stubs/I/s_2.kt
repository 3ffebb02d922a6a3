// Stand-in for Compose's updateChangedFlags under its shrunk name (I.s_2.n); hands on to runtime.ChangedFlags.
package I

import runtime.ChangedFlags

object s_2 {
    @JvmStatic
    fun n(flags: Int): Int = ChangedFlags.update(flags)
}
