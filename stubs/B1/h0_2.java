// Stand-in for AndroidX fragment's SpecialEffectsController.Operation under the shrunk name the merged
// app/scan/TaskDispatcher, BarcodeTask and OperationRunnable name: the state it brings its fragment's view to (a,
// as A3.b_2.h applies it) and the fragment (c, whose view is Z).
package B1;

import android.view.View;

public class h0_2 {
    public int a;
    public Fragment c;

    /** The fragment an operation is for, with its view (Fragment.mView). */
    public static class Fragment {
        public View Z;
    }
}
