// Stand-in for Compose's PointerEventType equality under a shrunk name (N3.m4_2.a): two event types as ints.
package N3;

public final class m4_2 {
    private m4_2() {
    }

    public static boolean a(int type, int other) {
        return type == other;
    }
}
