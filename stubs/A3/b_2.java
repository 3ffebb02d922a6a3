// Stand-in for a shrunk helper class (A3.b_2): the hash-code step generated hashCode methods call (folds one
// field's hash into the running value), the string-builder step (appends two parts and gives the text) and
// AndroidX fragment's operation-state apply (h).
package A3;

import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    public static int k(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** A fragment operation's state applied to its view (app/scan/OperationRunnable): 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void h(int state, View view) {
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            case 4:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
        }
    }

    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
