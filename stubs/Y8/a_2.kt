// Stand-in for Koin's GlobalContext under its shrunk name (Y8.a_2): b is the started application (null before
// Koin starts), whose koin hands lookups on to the real Koin.
package Y8

import org.koin.core.context.GlobalContext

object a_2 {
    val b: App?
        get() = GlobalContext.getKoinApplicationOrNull()?.let { App(f9.a_2(it.koin)) }

    class App(@JvmField val koin: Any) {
        // the Koin instance under the name app/encoding2/ConcurrencyUtilsKt reads (registry)
        val registry: Any
            get() = koin
    }
}
