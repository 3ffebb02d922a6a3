// Stand-in for SLF4J's ILoggerFactory under another name (logapi.LogProvider).
package logapi;

public interface LogProvider {
    NamedLogger getLogger(String name);
}
