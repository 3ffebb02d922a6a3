/*
 * Declares the basic container operations: clearing, a membership test, an emptiness check and
 * removing the first element.
 */
package app.collections;

public interface Container {
   void clear();

   boolean contains(Object value);

   boolean isEmpty();

   Object removeFirst();
}
