// Stand-in for Compose's ScrollableDragNode under its shrunk name (app.view.s0_2): what the drag node is made with.
package app.view;

public final class s0_2 {
    public final L0_2 controller;
    public final d0_2 orientation;
    public final boolean enabled;
    public final k0.d_2 dispatcher;
    public final w.m_2 interactionSource;

    public s0_2(L0_2 controller, d0_2 orientation, boolean enabled, k0.d_2 dispatcher, w.m_2 interactionSource) {
        this.controller = controller;
        this.orientation = orientation;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.interactionSource = interactionSource;
    }
}
