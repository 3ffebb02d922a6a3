/*
 * On the first get, each provider's value is gathered into a concurrent set and providers is
 * dropped; every get returns an unmodifiable view of that set.
 */
package app.inject;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements L4.c_2 {
  public volatile Set providers;
  public volatile Set values;

  public final synchronized void collectValues() {
    for (L4.c_2 p : (Set<L4.c_2>) providers) {
      values.add(p.get());
    }

    providers = null;
  }

  @Override
  public final Object get() {
    if (providers != null) {
      synchronized (this) {
        if (providers != null) {
          // ConcurrentHashMap rejects null keys, so a provider returning null throws
          // NullPointerException; equal values collapse to one.
          this.values = Collections.newSetFromMap(new ConcurrentHashMap<>());
          collectValues();
        }
      }
    }

  
    return Collections.unmodifiableSet(values);
  }
}
