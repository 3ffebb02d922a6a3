// Stand-in for Compose's IntOffset (two ints packed in a long) under the name app/camera/ResultMapper gives it.
package I0;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
