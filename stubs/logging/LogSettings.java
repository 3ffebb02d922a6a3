// Stand-in for SLF4J's SimpleLoggerConfiguration under another name (logging.LogSettings): the settings read
// from system properties and simplelogger.properties.
package logging;

import java.text.DateFormat;
import java.util.Properties;

public class LogSettings {
    public static String dateTimeFormat;

    public final Properties properties = new Properties();
    public int defaultLevel = 20;
    public boolean showLogName = true;
    public boolean showShortLogName;
    public boolean showDateTime;
    public boolean showThreadName = true;
    public boolean showThreadId;
    public boolean levelInBrackets;
    public String logFile = "System.err";
    public operations.OperationQueue output;
    public DateFormat dateFormat;

    /** Level numbers as SLF4J's LocationAwareLogger gives them; 0 stands for "trace", 50 for "off". */
    public static int parseLevel(String level) {
        if ("trace".equalsIgnoreCase(level)) {
            return 0;
        } else if ("debug".equalsIgnoreCase(level)) {
            return 10;
        } else if ("info".equalsIgnoreCase(level)) {
            return 20;
        } else if ("warn".equalsIgnoreCase(level)) {
            return 30;
        } else if ("error".equalsIgnoreCase(level)) {
            return 40;
        } else if ("off".equalsIgnoreCase(level)) {
            return 50;
        }
        return 20;
    }

    /** The system property first, then the properties file; an unset or unreadable one gives the default. */
    public boolean getBoolean(String name, boolean defaultValue) {
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException ignored) {
        }
        if (value == null) {
            value = properties.getProperty(name);
        }
        return value == null ? defaultValue : "true".equalsIgnoreCase(value);
    }
}
