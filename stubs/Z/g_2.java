// Stand-in for Compose's FocusProperties under its shrunk name (Z.g_2): b sets canFocus.
package Z;

public final class g_2 {
    public boolean canFocus = true;

    public void b(boolean canFocus) {
        this.canFocus = canFocus;
    }
}
