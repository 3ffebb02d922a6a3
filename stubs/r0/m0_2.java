// Stand-in for Compose's CompositionLocals under a shrunk name (r0.m0_2): e is LocalDensity's key.
package r0;

public final class m0_2 {
    public static final Object e = new Object();

    private m0_2() {
    }
}
