package app.view;

/**
 * Receives scroll deltas.
 */
public interface ScrollCallback {

  /**
   * @param delta The movement delta.
   */
  void onScroll(float delta);
}
