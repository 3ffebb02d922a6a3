/*
 * Saved state for a suspended call to y on the B0_2 fixed at construction. s stores the result,
 * sets the sign bit of state and calls scroller.y with two zero offsets and itself.
 */
package app.view;

import app.view.B0_2;

/** Continuation used when resuming {@code B0_2.y}. */
public final class ScrollerContinuation extends r7.c_2 {
  public B0_2 pending;
  public long offset;
  public int state;
  public Object result;
  public final B0_2 scroller;

  public ScrollerContinuation(
          final B0_2 scroller, final kotlin.coroutines.Continuation completion) {
    super(completion);
    this.scroller = scroller;
  }

  @Override
  public final Object s(
          final Object result) {
    this.result = result;
    this.state |= Integer.MIN_VALUE;
    return this.scroller.y(0L, 0L, this);
  }
}
