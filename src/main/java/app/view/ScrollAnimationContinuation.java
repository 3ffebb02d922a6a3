/*
 * Saved state for a suspended call to a on the X0_2 fixed at construction. s stores the result,
 * sets the sign bit of state while keeping its lower bits, and calls behavior.a again with null
 * for both leading arguments and itself last.
 */
package app.view;

import app.view.X0_2;

/** Continuation used when resuming {@code X0_2.a}. */
public final class ScrollAnimationContinuation extends r7.c_2 {
    public X0_2 pending;
    public kotlin.jvm.functions.Function0 callback;
    public m7.a_2 scope;
    public float offset;
    public int state;
    public Object result;
    public final X0_2 behavior;

    public ScrollAnimationContinuation(
            final X0_2 behavior,
            final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.behavior = behavior;
    }

    @Override
    public final Object s(
            final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.behavior.a(null, null, this);
    }
}
