package app.inject;

/**
 * Provider whose delegate may be set later. Callbacks passed to {@link #a} get the delegate
 * right away when it is already set, otherwise they are kept until it is.
 */
public final class DeferredProvider implements L4.c_2, L4.b_2 {
  public static final x4.j_2 placeholderFactory = new x4.j_2(2);

  public static final B4.i_2 uninitializedDelegate =
          new B4.i_2(1);
  public L4.a_2 listener;
  public volatile L4.c_2 delegate;

  public DeferredProvider(x4.j_2 placeholderFactory, L4.c_2 delegate) {
    this.listener = placeholderFactory;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return delegate.get();
  }

  public final void a(L4.a_2 callback) {
    {
      L4.c_2 d = delegate;
      if (d != uninitializedDelegate) {
        callback.b(d);
        return;
      }
    }

    L4.c_2 d;
    L4.c_2 ready;
    synchronized (this) {
      d = delegate;

      if (d != uninitializedDelegate) {
        ready = d;
      } else {
        // Keep the callback until the delegate is set
        listener =
                new B1.e_2(this.listener, 3,
                        callback);
        ready = null;
      }
    }

    if (ready != null) {
      callback.b(d);
    }
  }
}
