package app.view;

/**
 * Performs flings for a scrollable.
 */
public interface ScrollBehavior {

  /**
   * Performs a fling with the specified velocity.
   * @param converter The delta converter.
   * @param velocity The initial velocity.
   * @param continuation The continuation.
   * @return The result of the fling.
   */
  public Object performFling(final ControllerDeltaConverter converter,
      final float velocity,
      final kotlin.coroutines.Continuation continuation);
}
