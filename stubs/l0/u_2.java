// Stand-in for Compose's PointerInputScope under its shrunk name (l0.u_2): the scope a pointer-input job gets.
package l0;

public interface u_2 {
}
