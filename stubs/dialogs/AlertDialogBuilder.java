// Stand-in for the Firebase proto encoders' AtProtobuf under another name the ML Kit encoders use.
package dialogs;

public class AlertDialogBuilder extends app.dialog.AlertDialogBuilder {
    public AlertDialogBuilder(int intEncoding) {
        super(intEncoding);
    }
}
