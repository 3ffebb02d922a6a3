/*
 * Saved state for a suspended call to P_2.a: the public fields hold values kept across the
 * suspension, and s stores the result and re-enters P_2.a with this continuation as its last
 * argument.
 */
package app.view;

import app.view.P_2;

/** Continuation used when resuming {@code P_2.a}. */
public final class FlingEffectContinuation extends r7.c_2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public l0.p_2 animation;
    public Object holder;
    public float velocity;
    public long position;
    public int state;
    public Object result;

    public FlingEffectContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return P_2.a(null, null, null, null, null, this);
    }
}
