// Stand-in for the compiler's string-concatenation helper under the name ResourceHandler gives it
// (appcompat.KoinModuleRegistry; common.KoinModuleRegistry holds the others).
package appcompat;

public final class KoinModuleRegistry {
    private KoinModuleRegistry() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
