// Stand-in for a library's lazy-value initializer (the function a Lazy calls once), AppContextCallback kind 6.
package lazyinit

fun interface ValueFactory {
    fun create(): Any?
}
