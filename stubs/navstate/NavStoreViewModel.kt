// Stand-in for AndroidX Navigation's NavControllerViewModel: one per ViewModelStore.
package navstate

import androidx.lifecycle.ViewModelStore
import java.util.WeakHashMap

/**
 * Not a ViewModel here, so clearing the store never clears it.
 */
class NavStoreViewModel private constructor() {
    companion object {
        private val byStore = WeakHashMap<ViewModelStore, NavStoreViewModel>()

        @JvmStatic
        fun forStore(store: ViewModelStore): NavStoreViewModel = synchronized(byStore) { byStore.getOrPut(store) { NavStoreViewModel() } }
    }
}
