// Stand-in for AndroidX's OnApplyWindowInsetsListener under another name (view.InsetsListener); the real
// listener call hands on to it.
package view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetValues applyWindowInsets(View view, InsetValues insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyWindowInsets(view, new InsetValues(insets)).insets;
    }
}
