// Stand-in for Compose's ComposerImpl under the name app/encoding2/ApiUtils casts its composer to
// (app.runtime.ComposerState): groups as app.compose.Composer opens them, and the real Composer's changed and
// remembered-value slots, with its Empty marker handed out as ComposerSlots.EMPTY.
package app.runtime;

public final class ComposerState extends app.compose.Composer implements ComposerHandle {
    public ComposerState(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changed(float value) {
        return composer.changed(value);
    }

    public boolean changed(int value) {
        return composer.changed(value);
    }

    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerSlots.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }
}
