/*
 * Marks a Container subtype that adds no members of its own.
 */
package app.collections;

public interface Queue2 extends Container {
}
