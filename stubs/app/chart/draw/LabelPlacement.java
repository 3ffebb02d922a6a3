// Stands for Vico's VerticalPosition (a label above, on or below its point) under the name app/chart2 uses.
package app.chart.draw;

public enum LabelPlacement {
    Top, Center, Bottom
}
