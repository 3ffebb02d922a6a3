/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.encoding2;

public abstract class ReservedBaseJ6 {}
