// Stands for the drawing scope a Vico item placer is handed before and after the axis draws; Vico 1.13 hands none.
package context;

public interface CanvasScope {
}
