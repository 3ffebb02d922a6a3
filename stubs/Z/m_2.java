// Stand-in for Compose's FocusTargetNode under its shrunk name (Z.m_2).
package Z;

public final class m_2 {
}
