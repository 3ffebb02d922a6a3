/*
 * Lists six log levels, Verbose first and Fatal last, so ordinals run from 0 to 5.
 */
package app.logging;

public enum LogLevel {
   Verbose,
   Debug,
   Info,
   Warning,
   Error,
   Fatal
}
