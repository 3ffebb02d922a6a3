// Stands for Vico's marker label position (where the marker's label sits) under the name ChartLayer takes it by.
package marker;

public enum LabelPosition {
    Top, AroundPoint
}
