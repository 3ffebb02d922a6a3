// Stand-in for a shrunk holder class (charts.BarChartRenderer) whose shared instance
// app/crash/ReportFileFilter's text-file case reads; the first commit calls none of its members.
package charts;

public final class BarChartRenderer {
    public static final G7.k_2 shared = new G7.k_2();
}
