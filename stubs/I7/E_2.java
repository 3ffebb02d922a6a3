// Stand-in for a shrunk static holder (I7.E_2): z is Navigation's NavHostFragment.findNavController, whose
// result's l() pops the back stack (NavController.popBackStack), as app/eltavio/callbacks/RunnableTask calls it.
package I7;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class E_2 {
    public static Controller z(Fragment fragment) {
        return new Controller(NavHostFragment.findNavController(fragment));
    }

    public static final class Controller {
        private final NavController controller;

        Controller(NavController controller) {
            this.controller = controller;
        }

        public boolean l() {
            return controller.popBackStack();
        }
    }

    // e is kotlinx.coroutines' COMPLETING_WAITING_CHILDREN marker and L its unboxState, as
    // app/encoding2/ConcurrencyUtilsKt reads them (N7.s_2 never waits for children: its states come back as they are).
    public static final Object e = new Object();

    public static Object L(Object state) {
        return state;
    }
}
