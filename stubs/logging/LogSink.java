// Stand-in for SLF4J's Logger under the name ServiceAdapter uses (logging.LogSink).
package logging;

public interface LogSink {
}
