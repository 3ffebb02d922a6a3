// Stand-in for Compose's ViewCompositionStrategy attach listener under a shrunk name (m.f_2).
package m;

import android.view.View;

public abstract class f_2 implements View.OnAttachStateChangeListener {
}
