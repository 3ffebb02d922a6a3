// Stand-in for Compose's ScrollScope under its shrunk name (app.view.p0_2): a scrolls by a delta and gives what was consumed.
package app.view;

public interface p0_2 {
    float a(float delta);
}
