// Stand-in for SLF4J's NOPLogger under the name ServiceAdapter uses (logimpl.SilentLogger).
package logimpl;

import logging.LogSink;

public final class SilentLogger implements LogSink {
    public static final SilentLogger INSTANCE = new SilentLogger();
}
