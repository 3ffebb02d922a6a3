// Stand-in for Compose's DragGestureNode under its shrunk name (app.view.j_2): what the drag node is made with.
package app.view;

public abstract class j_2 {
    public boolean reverseDirection;
    public w.m_2 interactionSource;
    public final app.compose.F_2 canDrag;
    public final w0_2 onDragStarted;
    public final r0_2 onDragStopped;

    public j_2(boolean reverseDirection, w.m_2 interactionSource, app.compose.F_2 canDrag, w0_2 onDragStarted,
            r0_2 onDragStopped) {
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
        this.canDrag = canDrag;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }
}
