// Stand-in for Compose's generated decay spec under its shrunk name (t.u_2).
package t;

public final class u_2 {
    public final s.j_2 spec;

    public u_2(s.j_2 spec) {
        this.spec = spec;
    }
}
