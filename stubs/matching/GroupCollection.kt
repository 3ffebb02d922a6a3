// Stand-in for Compose's slot-table group list under another name (matching.GroupCollection): the group at an index.
package matching

class GroupCollection(private val groups: List<Any?>) {
    fun groupAt(index: Int): Any? = groups[index]
}
