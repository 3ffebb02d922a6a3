// Stand-in for Compose's packWithCheck (TextRange's packing) under the name app/dispatch/TextFieldValue uses:
// start in the high and end in the low 32 bits, both not negative.
package kotlin.jvm.internal;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }
}
