/*
 * Wires scrolling for one scrollable state. The constructor builds a controller, scroller,
 * coordinator, focus handler and requester, and attaches them and other helpers as delegates that
 * share one tracker. Matching key events scroll by one full viewport size along the orientation,
 * and i0 and t rebuild the default behavior's inner object from a freshly read value.
 */
package app.view;

import android.view.KeyEvent;

import app.view.B0_2;
import app.view.D0_2;
import app.view.L0_2;
import app.view.X_2;
import app.view.d0_2;
import app.view.o_2;
import app.view.s0_2;
import app.view.s_2;
import app.view.u_2;

public final class ScrollModifierNode extends q0.m_2
        implements q0.g0_2, q0.k_2, Z.i_2, j0.c_2 {
    public ScrollableState state;
    public d0_2 orientation;
    public u.x0_2 flingConfig;
    public boolean enabled;
    public final u_2 defaultBehavior;
    public boolean reverseDirection;
    public ScrollBehavior behavior;
    public w.m_2 channel;
    public final k0.d_2 tracker;
    public final B0_2 scroller;
    public final s_2 coordinator;
    public final L0_2 controller;
    public final s0_2 requester;
    public final X_2 focusHandler;

    public ScrollModifierNode(final ScrollableState state1,
                                   final d0_2 orientationValue, final u.x0_2 flingConfig1,
                                   final boolean enabled1, final boolean reverseDirection1,
                                   final ScrollBehavior behavior1, final w.m_2 channel1,
                                   final o_2 overscrollEffect1) {
        super();
        this.state = state1;
        this.orientation = orientationValue;
        this.flingConfig = flingConfig1;
        this.enabled = enabled1;
        this.reverseDirection = reverseDirection1;
        this.behavior = behavior1;
        this.channel = channel1;
        this.tracker = new k0.d_2();
        s.j_2 decay = new s.j_2(androidx.compose.foundation.gestures.a_2.e);
        t.u_2 inner = new t.u_2(decay);
        this.defaultBehavior =
                new u_2(inner);
        // The controller gets the caller's behavior, or the default one when that is null. The
        // default is held by reference, so later replacing its field a in i0 or t also reaches the
        // controller.
        final L0_2 controllerValue =
                new L0_2(this.state, orientationValue, flingConfig1, this.reverseDirection,
                        this.behavior == null ? this.defaultBehavior : this.behavior,
                        this.tracker);
        this.controller = controllerValue;
        this.scroller = new B0_2(controllerValue, this.enabled);
        final s_2 coordinatorValue =
                new s_2(orientationValue, this.state,
                        this.reverseDirection, overscrollEffect1);
        this.p0(coordinatorValue);
        this.coordinator = coordinatorValue;
        final X_2 focusValue =
                new X_2(this.enabled);
        this.p0(focusValue);
        this.focusHandler = focusValue;
        // This is the same tracker instance that the controller and the requester receive.
        this.p0(new k0.g_2(this.scroller, this.tracker));
        this.p0(new Z.m_2());
        this.p0(
                new A.m_2(this.coordinator));
        this.p0(
                new app.ui.coroutines.Y_2(new q.D_2(6, this)));
        final s0_2 requesterValue =
                new s0_2(this.controller, this.orientation, this.enabled, this.tracker,
                        this.channel);
        this.p0(requesterValue);
        this.requester = requesterValue;
    }

    @Override
    public final boolean z(final KeyEvent event) {
        // Acts only when enabled, the key code matches j0.a_2.l or j0.a_2.k, the event type passes
        // the check against 2, and Ctrl is not held; any other event falls through to false.
        if (enabled
                && (j0.a_2.a(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), j0.a_2.l)
                        || j0.a_2.a(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), j0.a_2.k))
                && N3.T0_2.a(androidx.compose.ui.input.key.a_2.b(event), 2) && !event.isCtrlPressed()) {
            long delta;
            if (this.orientation == d0_2.Vertical) {
                // coordinator.P packs two 32-bit values: the low half serves as height here and
                // the high half as width below. For example, with width 1080 and height 1920, a
                // vertical k key gives the delta (0, 1920) and an l key gives (0, -1920).
                int height = (int) (this.coordinator.P & 0xffffffffL);
                delta = M3.w_2.b(0.0F,
                        j0.a_2.a(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), j0.a_2.k)
                                ? height : -(float) height);
            } else {
                int width = (int) (this.coordinator.P >> 32);
                delta = M3.w_2.b(
                        j0.a_2.a(androidx.compose.ui.input.key.a_2.a(event.getKeyCode()), j0.a_2.k)
                                ? width : -(float) width, 0.0F);
            }
            // The scroll is handed to a D0_2 body, started through j6.a_2.m on the scope from
            // e0(), and true reports the key as handled.
            j6.a_2.m(e0(), null, null, new D0_2(this.controller, delta, null), 3);
            return true;
        }

        return false;
    }

    /**
     * Always returns false, so this hook never consumes a key event.
     */
    @Override
    public final boolean g(final KeyEvent event) {
        return false;
    }

    @Override
    public final void i0() {
        // Reads the value stored under r0.m0_2.e, replaces the default behavior's inner object
        // with one built from it, and then registers an F_2 callback through I_2.w.
        I0.b_2 density = (I0.b_2) app.ui.lambdas.I_2.p(this, r0.m0_2.e);
        this.defaultBehavior.a = new t.u_2(new s.j_2(density));
        app.ui.lambdas.I_2.w(this, new app.compose.F_2(6, this));
    }

    @Override
    public final void t() {
        // Repeats the rebuild from i0 but does not register the callback again.
        I0.b_2 density = (I0.b_2) app.ui.lambdas.I_2.p(this, r0.m0_2.e);
        this.defaultBehavior.a = new t.u_2(new s.j_2(density));
    }

    @Override
    public final void u(final Z.g_2 focusState) {
        // Calls b(false) on each focus state it receives.
        focusState.b(false);
    }
}
