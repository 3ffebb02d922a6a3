// Stand-in for Firebase components' Deferred under its shrunk name (L4.b_2): a() hands the handler the
// provider once it is available.
package L4;

public interface b_2 {
    void a(a_2 handler);
}
