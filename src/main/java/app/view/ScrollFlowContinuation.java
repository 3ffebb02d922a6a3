/*
 * Saved state for a suspended call to U0_2.c. s stores the result, sets the sign bit of state and
 * re-enters U0_2.c with two nulls and itself.
 */
package app.view;

import app.view.U0_2;

/** Continuation used when resuming {@code U0_2.c}. */
public final class ScrollFlowContinuation extends r7.c_2 {
    public l0.z_2 first;
    public l0.j_2 second;
    public int state;
    public Object result;

    public ScrollFlowContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return U0_2.c(null, null, this);
    }
}
