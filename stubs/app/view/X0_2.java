// Stand-in for Compose's scroll animation under its shrunk name (app.view.X0_2): a is the suspend function whose continuation the first commit copies; it ends at once.
package app.view;

public final class X0_2 {
    public Object a(Object pending, Object callback, kotlin.coroutines.Continuation continuation) {
        return m7.m_2.a;
    }
}
