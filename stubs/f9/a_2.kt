// Stand-in for Koin's Koin under its shrunk name (f9.a_2): b is its root scope.
package f9

import g9.DependencyScope
import org.koin.core.Koin

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class a_2(koin: Koin) {
    @JvmField
    val b = DependencyScope(koin.scopeRegistry.rootScope)
}
