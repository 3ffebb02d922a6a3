// Stand-in for Compose's MutableInteractionSource under its shrunk name (w.m_2).
package w;

public interface m_2 {
}
