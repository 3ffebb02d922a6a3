// Stand-in for Compose's drag-gesture controller type under its shrunk name (app.view.j0_2).
package app.view;

public interface j0_2 {
}
