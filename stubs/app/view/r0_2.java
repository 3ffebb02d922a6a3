// Stand-in for Compose's drag-stopped callback type under its shrunk name (app.view.r0_2).
package app.view;

public interface r0_2 {
}
