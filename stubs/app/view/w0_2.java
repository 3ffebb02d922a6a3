// Stand-in for Compose's drag-started callback type under its shrunk name (app.view.w0_2).
package app.view;

public interface w0_2 {
}
