// Stand-in for the Kotlin compiler's WhenMappings of a `when` over Koin's Level: INFO maps to 1, ERROR to 2,
// every other level to 0.
package app.compose;

import org.koin.core.logger.Level;

public final class LoggerLevelCheck {
    private LoggerLevelCheck() {
    }

    public static int mapLevel(int level) {
        Level value = Level.values()[level];
        return value == Level.INFO ? 1 : value == Level.ERROR ? 2 : 0;
    }
}
