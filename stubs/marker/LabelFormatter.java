// Stand-in for the chart library's axis label formatter interface under another name (marker.LabelFormatter);
// DateTimeLabelFormatter calls none of its members.
package marker;

public interface LabelFormatter {
}
