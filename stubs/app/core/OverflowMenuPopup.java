// Stand-in for AppCompat's ActionMenuPresenter.OverflowPopup (a MenuPopupHelper) under the name TaskRunner
// uses (app.core.OverflowMenuPopup): a popup window with the overflow items, shown below its anchor view.
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class OverflowMenuPopup {
    public View anchorView;
    public final PopupWindow popup;

    public OverflowMenuPopup(View anchorView, View content) {
        this.anchorView = anchorView;
        this.popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            popup.showAsDropDown(anchorView, xOffset, yOffset);
        } else {
            popup.showAsDropDown(anchorView);
        }
    }
}
