// Stand-in for SLF4J's ILoggerFactory under the name ServiceAdapter uses (logging.LoggerSource).
package logging;

public interface LoggerSource {
    LogSink getDefaultSink(String name);
}
