// Stand-in for SLF4J's Logger type under another name (logapi.NamedLogger): a logger with a name.
package logapi;

public interface NamedLogger {
}
