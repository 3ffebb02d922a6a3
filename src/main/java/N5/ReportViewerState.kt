// The report viewer's name for its chart state.
package N5

typealias ReportViewerState = chart.renderer.ReportViewerState
