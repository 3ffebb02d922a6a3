// Stand-in for Firebase components' empty deferred handler under its shrunk name (x4.j_2, made by kind):
// told of a provider, it does nothing. It is also the crop component's options (c6.b_2), its kind read as t.
package x4;

import L4.a_2;
import L4.c_2;

public final class j_2 implements a_2, c6.b_2 {
    public final int t;

    public j_2(int kind) {
        this.t = kind;
    }

    @Override
    public void b(c_2 provider) {
    }
}
