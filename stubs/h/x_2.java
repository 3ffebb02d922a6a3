// Stand-in for Firebase components' EventHandler under its shrunk name (h.x_2); no members are called.
package h;

public interface x_2 {
}
