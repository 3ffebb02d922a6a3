// Stand-in for Compose's scroll-by lambda under its shrunk name (app.view.D0_2): scrolls the controller's state by the delta.
package app.view;

/**
 * Each run sends the delta, as a signed float along the orientation, straight to the controller's
 * state.
 */
public final class D0_2 extends r7.i_2 implements x7.e_2 {
    public final L0_2 controller;
    public final long delta;

    public D0_2(L0_2 controller, long delta, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.delta = delta;
    }

    @Override
    public kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
        return new D0_2(controller, delta, completion);
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((D0_2) n(scope, (kotlin.coroutines.Continuation) completion)).s(m7.m_2.a);
    }

    @Override
    public Object s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        controller.state.dispatchRawDelta(controller.toFloat(delta));
        return m7.m_2.a;
    }
}
