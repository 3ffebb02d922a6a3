// Stand-in for AppCompat's AlertDialog.Builder under its shrunk name (h.n_2): l = setTitle, h = setMessage,
// k = setPositiveButton, j = setNegativeButton, e = create.
package h;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class n_2 extends AlertDialog.Builder {
    public n_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public n_2 l(int titleId) {
        setTitle(titleId);
        return this;
    }

    public n_2 h(int messageId) {
        setMessage(messageId);
        return this;
    }

    public n_2 k(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public n_2 j(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog e() {
        return create();
    }
}
