// Stand-in for slf4j's LoggerFactory under its shrunk name (m9.d_2): a() gives a class's logger.
package m9;

public final class d_2 {
    private d_2() {
    }

    public static c_2 a(Class<?> type) {
        return new c_2(type.getSimpleName());
    }
}
