/*
 * Before the base focus logic runs, asks a WindowInsetsController to show the IME. The public
 * insetsController field is used when set, otherwise the controller is taken from rootView. Both
 * fields start null. With neither set, no IME show request is made and only the inherited focus
 * request runs.
 */
package app.compat.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the IME through the window insets controller before requesting editor focus.
 */
public final class ImeFocusHelper extends ViewFocusHelper {
    public View rootView;
    public WindowInsetsController insetsController;

    public ImeFocusHelper(final View view) {
        super(view);
    }

    @Override
    public final void requestEditorFocus() {
        final View rootView = this.rootView;
        // The InputMethodManager is queried only when a root view exists and the release is below
        // TIRAMISU.
        if (rootView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ((InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        WindowInsetsController currentInsetsController;
        if ((currentInsetsController = insetsController) == null) {
            if (rootView != null) {
                currentInsetsController = rootView.getWindowInsetsController();
            } else {
                currentInsetsController = null;
            }
        }
        if (currentInsetsController != null) {
            currentInsetsController.show(WindowInsets.Type.ime());
        }
        // The base step runs after the show request, so it finds the focused editor while the IME
        // is being brought up.
        super.requestEditorFocus();
    }
}
