// Stand-in for SLF4J's OutputChoice.OutputChoiceType under another name (logging.OutputTarget).
package logging;

public enum OutputTarget {
    SYS_OUT,
    CACHED_SYS_OUT,
    SYS_ERR,
    CACHED_SYS_ERR,
    FILE
}
