// Stand-in for Guava's Hashing.smear (package-private in Guava) under the name
// app/encoding2/NativeLibraries.findInHashTable calls (app.encoding2.UsbStatusScreen.hashOf): the key's
// hash code (0 for null) spread by Murmur3's constants.
package app.encoding2;

public final class UsbStatusScreen {
    private UsbStatusScreen() {
    }

    public static int hashOf(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
