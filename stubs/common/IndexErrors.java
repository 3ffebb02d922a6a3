// Stand-in for kotlin.collections' throwIndexOverflow under another name (common.IndexErrors): the same exception.
package common;

public final class IndexErrors {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
