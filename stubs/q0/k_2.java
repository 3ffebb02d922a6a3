// Stand-in for Compose's a node-kind interface under its shrunk name (q0.k_2).
package q0;

public interface k_2 {
}
