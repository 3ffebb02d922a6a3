// Stand-in for the compiler's string-and-int concatenation helper under the name app/encoding2/NativeLibraries
// calls (app.dialog.KoinModuleRegistry.append); hands on to common.KoinModuleRegistry.concatWithInt.
package app.dialog;

public final class KoinModuleRegistry {
    private KoinModuleRegistry() {
    }

    public static String append(String prefix, int value) {
        return common.KoinModuleRegistry.concatWithInt(prefix, value);
    }
}
