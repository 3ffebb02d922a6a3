// Stand-in for the Firebase components' handler chain under its shrunk name (B1.e_2, made by kind): when the
// provider becomes available, the first handler is told, then the second.
package B1;

import L4.a_2;
import L4.c_2;

public final class e_2 implements a_2 {
    private final a_2 first;
    private final a_2 second;

    public e_2(a_2 first, int kind, a_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void b(c_2 provider) {
        first.b(provider);
        second.b(provider);
    }
}
