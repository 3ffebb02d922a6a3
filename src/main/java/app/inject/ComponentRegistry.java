package app.inject;

import h.x_2;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps registered handlers in maps grouped by class. */
public final class ComponentRegistry implements J4.b_2, J4.a_2 {
  public final HashMap<Class<?>, ConcurrentHashMap<Object, Object>> factories =
          new HashMap<>();
  
  public ArrayDeque<Object[]> pending = new ArrayDeque<>();
  
  // Registers the handler under x4.b_2, creating the map on first use
  public final void register(final x_2 factory, final K4.d_2 key) {
    synchronized (this) {
      if (!factories.containsKey(x4.b_2.class)){
        factories.put(x4.b_2.class, new ConcurrentHashMap<>());
      }
      final ConcurrentHashMap<Object, Object> map =
                  factories.get(x4.b_2.class);
      map.put(key, factory);
      
    }
  }
}
