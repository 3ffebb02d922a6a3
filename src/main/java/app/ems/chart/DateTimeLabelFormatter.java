/*
 * Holds a format of month, day, hour of day (1 to 24) and minutes for marker labels.
 */
package app.ems.chart;

import marker.LabelFormatter;

import java.text.SimpleDateFormat;

public final class DateTimeLabelFormatter implements LabelFormatter {

    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MMM dd kk:mm");

}
