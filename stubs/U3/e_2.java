// Stand-in for a library's one-value callback under its shrunk name (U3.e_2), which the merged
// app/reports/IndexedFunctionWrapper implements: e() takes the value.
package U3;

public interface e_2 {
    void e(Object value);
}
