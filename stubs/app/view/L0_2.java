// Stand-in for Compose's ScrollingLogic under its shrunk name (app.view.L0_2): turns a delta into an offset along the orientation (d), dispatches an offset to a scroll scope (a) and flings with the behavior (c).
package app.view;

public final class L0_2 {
    public final ScrollableState state;
    public final d0_2 b;
    public final u.x0_2 overscroll;
    public final boolean reverseDirection;
    public final ScrollBehavior behavior;
    public final k0.d_2 dispatcher;

    public L0_2(ScrollableState state, d0_2 orientation, u.x0_2 overscroll, boolean reverseDirection,
            ScrollBehavior behavior, k0.d_2 dispatcher) {
        this.state = state;
        this.b = orientation;
        this.overscroll = overscroll;
        this.reverseDirection = reverseDirection;
        this.behavior = behavior;
        this.dispatcher = dispatcher;
    }

    public long d(float delta) {
        return b == d0_2.Horizontal ? M3.w_2.b(delta, 0f) : M3.w_2.b(0f, delta);
    }

    public float toFloat(long offset) {
        float value = b == d0_2.Horizontal ? a0.c_2.d(offset) : a0.c_2.e(offset);
        return reverseDirection ? -value : value;
    }

    public long a(p0_2 scope, long offset, int source) {
        return d(scope.a(toFloat(offset)));
    }

    public Object c(long velocity, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function1 identity = value -> value;
        return behavior.performFling(new ControllerDeltaConverter(this, identity), toFloat(velocity), continuation);
    }
}
