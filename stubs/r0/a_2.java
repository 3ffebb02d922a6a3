// Stand-in for Compose's AbstractComposeView under a shrunk name (r0.a_2): a view that hosts a composition.
package r0;

import android.content.Context;
import android.view.View;

public class a_2 extends View {
    public a_2(Context context) {
        super(context);
    }
}
