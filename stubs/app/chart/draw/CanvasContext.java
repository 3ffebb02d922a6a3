// Stands for Vico's drawing context type under the name PathDrawer keeps it by; ChartDrawingContext is one.
package app.chart.draw;

public interface CanvasContext {
}
