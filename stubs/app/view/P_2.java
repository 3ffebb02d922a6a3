// Stand-in for Compose's DragEvent under its shrunk name (app.view.P_2): the base of the fling events, the drag scope that ignores drags (a), and the drag-and-fling suspend function (a(...)) whose continuation the first commit copies; that function ends at once.
package app.view;

public abstract class P_2 {
    public static final ScrollCallback a = new NoOpScrollCallback();

    public static Object a(Object node, Object scope, Object event, Object channel, Object velocity, kotlin.coroutines.Continuation continuation) {
        return m7.m_2.a;
    }
}
