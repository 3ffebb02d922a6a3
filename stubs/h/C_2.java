// Stand-in for a sized holder under its shrunk name (h.C_2): OperationQueue kind 9 only makes one, of capacity n.
package h;

public final class C_2 {
    public final int n;

    public C_2(int n) {
        this.n = n;
    }
}
