// Stand-in for Compose's ChangeList under a shrunk package (J.ChangeList): the recorded changes.
package J

class ChangeList {
    @JvmField
    val changes = ArrayList<Any?>()
}
