// Stand-in for Navigation's FragmentNavigator under its shrunk name (I1.n_2): its state's back-stack entries
// in transition (f.t), and b, which marks an entry's transition complete.
package I1

class n_2 {
    @JvmField
    val f = State()

    fun b(entry: k_2) {
        entry.transitionComplete = true
        f.transitionsInProgress.remove(entry)
    }

    class State {
        @JvmField
        val transitionsInProgress = LinkedHashSet<k_2>()

        @JvmField
        val t = I.h1_2 { transitionsInProgress.toSet() }
    }
}
