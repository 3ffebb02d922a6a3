// Stand-in for kotlinx.coroutines' CompletedExceptionally under its shrunk name (I7.t_2): a coroutine's failed
// result; a is the cause.
package I7

class t_2(@JvmField val a: Throwable, @JvmField val handled: Boolean)
