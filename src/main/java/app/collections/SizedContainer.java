/*
 * Extends Container with a size query that returns an int count.
 */
package app.collections;

public interface SizedContainer extends Container {
   int size();
}
