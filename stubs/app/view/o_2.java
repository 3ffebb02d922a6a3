// Stand-in for Compose's OverscrollEffect under its shrunk name (app.view.o_2).
package app.view;

public interface o_2 {
}
