// Stand-in for AndroidX's WindowInsetsCompat under another name (view.InsetValues): the system-window insets,
// read from the real WindowInsetsCompat.
package view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetValues {
    public final WindowInsetsCompat insets;

    public InsetValues(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    private Insets system() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int bottomInset() {
        return system().bottom;
    }

    public int leftInset() {
        return system().left;
    }

    public int rightInset() {
        return system().right;
    }
}
