// Stand-in for slf4j's LoggerFactory under the name app/blockcache uses: one logger per class, tagged with
// the class's simple name.
package logging;

public final class EventLogs {
    private EventLogs() {
    }

    public static EventLog forClass(Class<?> type) {
        return new EventLog(type.getSimpleName());
    }
}
