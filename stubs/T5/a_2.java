// Stand-in for a shrunk Optional-like holder (T5.a_2): Rx subjects carry no null, so a value that may be
// absent travels inside one.
package T5;

public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
