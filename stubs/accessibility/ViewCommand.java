// Stand-in for AndroidX's AccessibilityViewCommand under another name (accessibility.ViewCommand); the real
// command's perform hands on to it.
package accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean openDrawer(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return openDrawer(view);
    }
}
