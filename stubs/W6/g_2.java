// Stand-in for RxJava's SimpleQueue under its shrunk name (W6.g_2): offer i, poll j, isEmpty, clear.
package W6;

public interface g_2 {
    boolean i(Object value);

    Object j();

    boolean isEmpty();

    void clear();
}
