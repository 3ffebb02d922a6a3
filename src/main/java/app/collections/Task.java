/*
 * Marks a raw Callable subtype that adds no members of its own.
 */
package app.collections;

import java.util.concurrent.Callable;

public interface Task extends Callable {
}
