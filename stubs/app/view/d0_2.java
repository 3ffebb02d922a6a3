// Stand-in for Compose's Orientation under its shrunk name (app.view.d0_2).
package app.view;

public enum d0_2 {
    Vertical,
    Horizontal
}
