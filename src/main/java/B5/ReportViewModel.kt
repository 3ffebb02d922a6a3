// The report viewer's names for the app's classes: its view model is the report store (ServiceResolver kind 2), its
// function adapter the merged IndexedFunctionWrapper, its report functions ReportTransforms.
package B5

typealias ReportViewModel = app.reports.EltaVioReportStore
typealias FunctionAdapter = app.reports.IndexedFunctionWrapper
typealias ReportFunctions = app.reports.ReportTransforms
