package app.view;

/**
 * Only a back-reference; each ScrollableDelegate creates exactly one in its constructor.
 */
public final class ScrollHolder {
  /** The delegate this holder belongs to. */
  public final ScrollableDelegate delegate;

  /**
   * Initialize a new instance of this class.
   * @param delegate The owning delegate.
   */
  public ScrollHolder(final ScrollableDelegate delegate) {
    this.delegate = delegate;
  }
}
