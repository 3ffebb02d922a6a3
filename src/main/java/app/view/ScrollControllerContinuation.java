/*
 * Saved state for a suspended call to c on the L0_2 fixed at construction. s stores the result,
 * sets the sign bit of state without touching its lower bits, and calls controller.c with 0L and
 * itself.
 */
package app.view;

import app.view.L0_2;

/** Continuation used when resuming {@code L0_2.c}. */
public final class ScrollControllerContinuation extends r7.c_2 {
    public L0_2 pending;
    public int state;
    public Object result;
    public final L0_2 controller;

    public ScrollControllerContinuation(
            final L0_2 controller,
            final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object s(
            final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.controller.c(0L, this);
    }
}
