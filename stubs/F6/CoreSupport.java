// Stand-in for Kotlin's ResultKt and Compose's packInts under another name (F6.CoreSupport).
package F6;

public final class CoreSupport {
    private CoreSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // Compose's packInts: the first value in the high 32 bits, the second in the low 32 bits
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
