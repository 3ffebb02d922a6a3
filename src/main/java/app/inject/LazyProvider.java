package app.inject;

/** Computes the delegate's value once, on first access, and then drops the delegate. */
public final class LazyProvider implements L4.c_2 {
  public static final Object UNINITIALIZED = new Object();
  public volatile Object value = UNINITIALIZED;
  public volatile L4.c_2 delegate;

  public LazyProvider(L4.c_2 delegate) {

    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object local = value;
    if (local == UNINITIALIZED) {
      synchronized (this) {
        local = value;
        if (local == UNINITIALIZED) {
          local = delegate.get();
         
          value = local;
          delegate = null;

        }
      }
    }

    return local;
  }
}
