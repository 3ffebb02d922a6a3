// Stand-in for Compose's node helpers under a shrunk name (app.ui.lambdas.I_2): p reads a composition local at a
// node (no composition holds these copies, so it is the local's default, the density of 1), w runs a block whose
// reads the node observes.
package app.ui.lambdas;

public final class I_2 {
    private I_2() {
    }

    public static Object p(q0.m_2 node, Object key) {
        return androidx.compose.foundation.gestures.a_2.e;
    }

    public static void w(q0.m_2 node, Object block) {
        if (block instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) block).invoke();
        }
    }
}
