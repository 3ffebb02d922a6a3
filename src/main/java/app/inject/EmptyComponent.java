/*
 * Declares no members and only implements the J4.a_2 interface.
 */
package app.inject;

public final class EmptyComponent implements J4.a_2 {}
