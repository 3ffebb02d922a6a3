package app.view;

import app.view.I_2;
import app.view.P_2;
import app.view.d0_2;
import app.view.j0_2;
import app.view.j_2;
import app.view.r0_2;
import app.view.w0_2;

public final class ScrollableDelegate extends j_2 {
  /** Axis converter for the given orientation. */
  public final AxisConverter axisConverter;

  /** Orientation of the scroll flow. */
  public d0_2 orientation;

  /** Callback for scroll events. */
  public ScrollCallback callback;

  /** Drag controller. */
  public j0_2 dragController;

  /** Holder referring back to this delegate. */
  public final ScrollHolder holder;

  /**
   * Initialize a new instance of this class.
   * @param dragController The drag controller.
   * @param orientation The orientation of the scroll flow.
   */
  public ScrollableDelegate(
      final j0_2 dragController,
      final d0_2 orientation,
      final boolean reverseDirection,
      final w.m_2 channel,
      final app.compose.F_2 flingCallback,
      final w0_2 scrollStopCallback,
      final r0_2 scopeStopCallback) {
    super(
        reverseDirection,
        channel,
        flingCallback,
        scrollStopCallback,
        scopeStopCallback
    );
    this.dragController = dragController;
    this.orientation = orientation;
    // Every delegate starts with P_2.a as its callback until the field is reassigned.
    this.callback = P_2.a;
    // holder points back at this object before the constructor has finished.
    this.holder = new ScrollHolder(this);
    // Chosen once from the constructor's orientation: I_2.b for Vertical, I_2.a otherwise. The
    // field is final, so a later change to orientation does not switch it.
    this.axisConverter = orientation == d0_2.Vertical
        ? I_2.b
        : I_2.a;
  }
}
