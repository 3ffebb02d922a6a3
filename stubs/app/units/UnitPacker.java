// Stand-in for Compose's TextUnit packing (pack(value, type)) under the name app/encoding2/NativeLibraries calls
// (app.units.UnitPacker): the unit type in the high 32 bits, the value's float bits in the low ones.
package app.units;

public final class UnitPacker {
    private UnitPacker() {
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
