// Stand-in for the runnable AndroidX core's SoftwareKeyboardControllerCompat posts to a focused view
// (app.inputmethod.ViewPostRunnable): it asks the input method manager to show the keyboard for that view.
package app.inputmethod;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewPostRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
