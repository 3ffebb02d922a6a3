// Stand-in for a checked long-to-int conversion under its shrunk name (N8.a_2.a).
package N8;

public final class a_2 {
    public static int a(long value) {
        return Math.toIntExact(value);
    }
}
