// Stand-in for Koin's StringQualifier under another name (qualifier.QualifierName).
package qualifier

typealias QualifierName = org.koin.core.qualifier.StringQualifier
