// Stand-in for a shrunk type (G7.k_2): the type of charts.BarChartRenderer's shared instance, which
// app/crash/ReportFileFilter reads; the first commit calls none of its members.
package G7;

public final class k_2 {
}
