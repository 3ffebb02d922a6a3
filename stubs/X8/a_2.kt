// Stand-in for Koin's AndroidScopeComponent under its shrunk name (X8.a_2): the real interface.
package X8

typealias a_2 = org.koin.android.scope.AndroidScopeComponent
