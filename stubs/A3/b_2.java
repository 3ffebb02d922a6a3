// Stand-in for the shrunk hash-code helper (A3.b_2) that generated hashCode methods call:
// folds one field's hash into the running value.
package A3;

public final class b_2 {
    public static int k(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
