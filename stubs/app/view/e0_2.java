// Stand-in for Compose's scroll-axis converter interface under its shrunk name (app.view.e0_2).
package app.view;

public interface e0_2 {
}
