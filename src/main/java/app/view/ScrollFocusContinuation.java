/*
 * Saved state for a suspended call to e7_2.h. s stores the result, sets the sign bit of state and
 * calls e7_2.h with null and itself.
 */
package app.view;

import N3.e7_2;

/** Continuation used when resuming {@code e7_2.h}. */
public final class ScrollFocusContinuation extends r7.c_2 {
    public l0.z_2 holder;
    public int state;
    public Object result;

    public ScrollFocusContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return e7_2.h(null, this);
    }
}
