// Stand-in for Compose's Composer companion under its shrunk name (Q.d_2): `a` is the Empty slot marker.
package Q;

import androidx.compose.runtime.Composer;

public final class d_2 {
    public static final Object a = Composer.Companion.getEmpty();
}
