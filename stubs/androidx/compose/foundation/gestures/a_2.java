// Stand-in for the default fling density of Compose's scrollable under a shrunk name (androidx.compose.foundation.gestures.a_2.e).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final I0.b_2 e = () -> 1f;

    private a_2() {
    }
}
