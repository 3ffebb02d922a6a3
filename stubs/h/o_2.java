// Stand-in for AppCompat's AlertDialog under its shrunk name (h.o_2), the dialog step 4's preview buttons receive.
package h;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class o_2 extends AlertDialog {
    public o_2(Context context) {
        super(context);
    }
}
