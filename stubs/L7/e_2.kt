// Stand-in for kotlinx.coroutines' FlowCollector under its shrunk name (L7.e_2): c is emit.
package L7

fun interface e_2 {
    suspend fun c(value: Any?)
}
