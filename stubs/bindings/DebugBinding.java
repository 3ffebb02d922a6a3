// Stand-in for the view binding of layout ems_debugging_sheet under the name DebugFragment gives it.
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike generated bindings, these fields are mutable and start null.
 */
public final class DebugBinding {
    public View root;
    public Barrier barrier1;
    public Barrier barrier2;
    public ConstraintLayout container;
    public ImageView clearButton;
    public ImageView closeIcon;
    public TextView header;
    public ImageView headerIcon;
    public LinearLayout itemHeader;
    public RecyclerView list;
    public ImageView logo;
}
