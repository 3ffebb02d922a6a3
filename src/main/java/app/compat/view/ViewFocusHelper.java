/*
 * A ViewCommand that moves focus toward an editor. A text editor, or a view in edit mode, requests
 * focus itself. Any other view uses whatever already holds focus in its root, and falls back to
 * the content view. When the chosen view has window focus, a ViewPostRunnable is posted to it.
 */
package app.compat.view;

import android.view.View;

import app.common.ViewCommand;
import app.inputmethod.ViewPostRunnable;

public class ViewFocusHelper extends ViewCommand {
    public final View view;

    public ViewFocusHelper(final View view) {
        super(4);
        this.view = view;
    }

    @Override
    public void requestEditorFocus() {
        final View view = this.view;
        if (view == null)
            return;

        View focusView;
        // Only editor-like views take focus directly, so an ordinary view never steals focus from
        // the focused field.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focusView = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focusView = view;
        }

        // Fall back to the content view when nothing holds focus
        if (focusView == null) {
            focusView = view.getRootView().findViewById(android.R.id.content);
        }
        if (focusView != null && focusView.hasWindowFocus()) {
            // Posting queues the runnable on the view's message queue instead of running it during
            // this call.
            focusView.post(new ViewPostRunnable(8, focusView));
        }
    }
}
