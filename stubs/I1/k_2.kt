// Stand-in for Navigation's NavBackStackEntry under its shrunk name (I1.k_2): whether its transition is done.
package I1

class k_2(@JvmField val id: String) {
    @JvmField
    var transitionComplete = false

    override fun toString(): String = "NavBackStackEntry($id)"
}
