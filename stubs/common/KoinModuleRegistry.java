// Stand-in for the shrunk hash helper of generated hashCode methods (common.KoinModuleRegistry.mixHash):
// folds a float into a running hash.
package common;

public final class KoinModuleRegistry {
    private KoinModuleRegistry() {
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
