// Stand-in for Kotlin's CoroutineSingletons under its shrunk name (q7.a_2): the real COROUTINE_SUSPENDED marker.
package q7

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
