// Stand-in for Material's BaseTransientBottomBar (Snackbar) inset handling under another name (bars.BottomBar):
// the window insets it keeps and adds to the bar view's own margins.
package bars;

import android.view.View;
import android.view.ViewGroup;

public class BottomBar {
    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    private final int baseBottom;
    private final int baseLeft;
    private final int baseRight;

    public BottomBar(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        baseBottom = params.bottomMargin;
        baseLeft = params.leftMargin;
        baseRight = params.rightMargin;
    }

    public void updateMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = baseBottom + bottomInset;
        params.leftMargin = baseLeft + leftInset;
        params.rightMargin = baseRight + rightInset;
        view.requestLayout();
    }
}
