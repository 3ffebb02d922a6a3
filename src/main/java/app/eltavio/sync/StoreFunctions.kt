// The report viewer's name for the report field selectors (DEFAULT: the report's EltaVio).
package app.eltavio.sync

typealias StoreFunctions = ReportFieldSelector
