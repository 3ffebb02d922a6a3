// Stand-in for Firebase components' empty provider under its shrunk name (B4.i_2, made by kind): it provides
// nothing (null), as the placeholder of a provider not yet set.
package B4;

import L4.c_2;

public final class i_2 implements c_2 {
    public i_2(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
