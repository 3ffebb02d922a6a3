// Stand-in for the shrunk hash helper of generated hashCode methods (common.KoinModuleRegistry.mixHash):
// folds a float into a running hash; and the compiler's string-concatenation helpers that ParcelHelper calls.
package common;

public final class KoinModuleRegistry {
    private KoinModuleRegistry() {
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatWithTwoInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    // The three-part concatenation app/sync/ContactsDao calls under this name; appcompat.KoinModuleRegistry holds it.
    public static String concat(String a, String b, String c) {
        return appcompat.KoinModuleRegistry.concat(a, b, c);
    }
}
