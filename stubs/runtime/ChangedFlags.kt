// Stand-in for Compose's updateChangedFlags under another name (runtime.ChangedFlags.update): a restart
// lambda's changed flags with each "different" bit pair turned into "same" as Compose does.
package runtime

object ChangedFlags {
    private const val LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val HIGH_BITS = LOW_BITS shl 1
    private const val OTHER_BITS = (LOW_BITS or HIGH_BITS).inv()

    @JvmStatic
    fun update(flags: Int): Int {
        val low = flags and LOW_BITS
        val high = flags and HIGH_BITS
        return (flags and OTHER_BITS) or (low or (high shr 1)) or ((low shl 1) and high)
    }
}
