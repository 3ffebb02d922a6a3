// Stand-in for Compose's NestedScrollNode under its shrunk name (k0.g_2): its connection and dispatcher.
package k0;

public final class g_2 {
    public final Object connection;
    public final d_2 dispatcher;

    public g_2(Object connection, d_2 dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }
}
