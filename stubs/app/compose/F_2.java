// Stand-in for a shrunk merged lambda (app.compose.F_2) that holds its kind and its target.
package app.compose;

public final class F_2 {
    public final int kind;
    public final Object target;

    public F_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
