// Stand-in for AndroidX fragment's SpecialEffectsController under the shrunk name app/scan/BarcodeTask and
// OperationRunnable use: its container (a), the pending operations (b) and the running ones (c).
package B1;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final ViewGroup a;
    public final List<h0_2> b = new ArrayList<>();
    public final List<h0_2> c = new ArrayList<>();

    public l_2(ViewGroup container) {
        this.a = container;
    }
}
