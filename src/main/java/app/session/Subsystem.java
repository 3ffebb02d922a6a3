/*
 * Enumerates three subsystem constants; a DependencyContinuation holds one in its type field.
 */
package app.session;

public enum Subsystem {
   CRASHLYTICS,
   PERFORMANCE,
   MATT_SAYS_HI;
}
