// Koin's Qualifier under its shrunk name (e9.a_2).
package e9

typealias a_2 = org.koin.core.qualifier.Qualifier
