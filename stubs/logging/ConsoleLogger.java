// Stand-in for SLF4J's SimpleLogger under another name (logging.ConsoleLogger): the shared settings, whether they
// were read, and one logger's name and level.
package logging;

import logapi.NamedLogger;

public class ConsoleLogger implements NamedLogger {
    public static boolean initialized;
    public static final LogSettings config = new LogSettings();

    public int level;
    public String name;
    public String shortName;
}
