// Stand-in for Compose's ComposerImpl under the name app/encoding2/NativeLibraries casts its slot to
// (app.compose.Composer): holds the real Composer; a group is a replaceable group of the real one.
package app.compose;

public class Composer implements ComposableSlot {
    public final androidx.compose.runtime.Composer composer;

    public Composer(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    public void startGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    // isNode is false for a replaceable group, the only kind startGroup opens.
    public void endGroup(boolean isNode) {
        composer.endReplaceableGroup();
    }
}
