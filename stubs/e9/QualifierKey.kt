// Koin's Qualifier under another name (e9.QualifierKey).
package e9

typealias QualifierKey = org.koin.core.qualifier.Qualifier
