// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat.Impl under another name (app.common.ViewCommand):
// the base shows nothing; subclasses move focus to an editor and bring up the keyboard.
package app.common;

public class ViewCommand {
    public final int kind;

    public ViewCommand(int kind) {
        this.kind = kind;
    }

    public void requestEditorFocus() {
    }
}
