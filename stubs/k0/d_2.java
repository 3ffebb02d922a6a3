// Stand-in for Compose's NestedScrollDispatcher under its shrunk name (k0.d_2).
package k0;

public final class d_2 {
}
