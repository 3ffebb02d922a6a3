// Stand-in for the shrunk string-concatenation helper that app/core/DependencyContainer calls.
package util;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
