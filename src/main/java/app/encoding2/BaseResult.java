/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.encoding2;

public abstract class BaseResult {}
