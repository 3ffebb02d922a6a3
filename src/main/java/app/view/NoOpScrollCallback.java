package app.view;

/**
 * No-op scroll callback that does nothing.
 */
public final class NoOpScrollCallback implements ScrollCallback {

  /**
   * The body is empty: every delta is dropped and nothing is recorded.
   */
  @Override
  public final void onScroll(final float delta) {
  }
}
