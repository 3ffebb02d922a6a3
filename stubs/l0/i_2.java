// Stand-in for Compose's PointerEvent under its shrunk name (l0.i_2): its changes (a, of l0.p_2) and its type
// (b: 1 press, 2 release, 0 other).
package l0;

import java.util.List;

public final class i_2 {
    public final List<p_2> a;
    public final int b;

    public i_2(List<p_2> changes, int type) {
        this.a = changes;
        this.b = type;
    }
}
