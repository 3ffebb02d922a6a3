// Stand-in for Compose's OverscrollEffect under its shrunk name (u.x0_2).
package u;

public interface x0_2 {
}
