// Stand-in for Koin's Scope under its shrunk name (g9.b_2), as app/encoding2/ConcurrencyUtilsKt returns the root
// scope: g9.DependencyScope, the scope stand-in that f9.a_2 holds.
package g9

typealias b_2 = DependencyScope
