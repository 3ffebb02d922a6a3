// Stand-in for Compose's scrollable suspend helpers under a shrunk name (app.view.U0_2) whose continuations the first commit copies; both end at once.
package app.view;

public final class U0_2 {
    private U0_2() {
    }

    public static Object a(Object target, boolean flag, Object pending, kotlin.coroutines.Continuation continuation) {
        return m7.m_2.a;
    }

    public static Object c(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        return m7.m_2.a;
    }
}
