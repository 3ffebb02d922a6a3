// Stand-in for Compose's DelegatingNode under its shrunk name (q0.m_2): p0 delegates to a node, e0 is the node's coroutine scope, i0 is onAttach.
package q0;

public abstract class m_2 {
    public final java.util.ArrayList<Object> delegates = new java.util.ArrayList<>();
    private kotlinx.coroutines.CoroutineScope scope;

    public final Object p0(Object node) {
        delegates.add(node);
        return node;
    }

    public final kotlinx.coroutines.CoroutineScope e0() {
        if (scope == null) {
            final kotlinx.coroutines.CoroutineScope real = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            scope = real::getCoroutineContext;
        }
        return scope;
    }

    public void i0() {
    }
}
