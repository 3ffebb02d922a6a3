// Stand-in for Compose's LazyListIntervalContent under its shrunk name (y.j_2): runs the list's DSL block
// with itself as the scope.
package y

class j_2(content: (Any?) -> Unit) {
    init {
        content(this)
    }
}
