// The report viewer's name for app/report's IntArgFunction: kind 1 finds the report of an id among the stored
// reports, as a stream of it (empty when it is not there).
package O1

typealias ReportIdMatcher = app.report.IntArgFunction
