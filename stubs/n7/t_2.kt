// Stand-in for Kotlin's emptyMap under a shrunk name (n7.t_2.t).
package n7

object t_2 {
    @JvmField
    val t: Map<Any?, Any?> = emptyMap()
}
