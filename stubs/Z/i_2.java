// Stand-in for Compose's FocusPropertiesModifierNode under its shrunk name (Z.i_2): u applies focus properties.
package Z;

public interface i_2 {
    void u(g_2 focusProperties);
}
