// Stand-in for SLF4J-simple's OutputChoice.OutputChoiceType under its shrunk name (p9.a_2).
package p9;

public enum a_2 {
    SYS_OUT, CACHED_SYS_OUT, SYS_ERR, CACHED_SYS_ERR, FILE
}
