/*
 * Saved state for a suspended call to the static U0_2.a. s stores the result, sets the sign bit of
 * state and re-enters U0_2.a with null, false, null and itself.
 */
package app.view;

import app.view.U0_2;

/** Continuation used when resuming {@code U0_2.a}. */
public final class ScrollBehaviorContinuation extends r7.c_2 {
    public l0.j_2 target;
    public l0.z_2 pending;
    public boolean flag;
    public int state;
    public Object result;

    public ScrollBehaviorContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return U0_2.a(null, false, null, this);
    }
}
