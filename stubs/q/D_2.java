// Stand-in for a shrunk merged lambda (q.D_2) that holds its kind and its target.
package q;

public final class D_2 {
    public final int kind;
    public final Object target;

    public D_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
