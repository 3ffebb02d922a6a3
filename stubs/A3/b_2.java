// Stand-in for a shrunk helper class (A3.b_2): the hash-code step generated hashCode methods call (folds one
// field's hash into the running value) and the string-builder step (appends two parts and gives the text).
package A3;

public final class b_2 {
    public static int k(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
