// Stand-in for Compose's ScrollableNestedScrollConnection under its shrunk name (app.view.B0_2): after a fling (y) what velocity is left flings the controller.
package app.view;

public final class B0_2 {
    public final L0_2 controller;
    public boolean enabled;

    public B0_2(L0_2 controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    public Object y(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        return enabled ? controller.c(available, continuation) : m7.m_2.a;
    }
}
