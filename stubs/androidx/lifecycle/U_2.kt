// Stand-in for AndroidX lifecycle's shrunk SavedStateHandleSupport helpers (U_2.f: the owner's view-model store
// that keeps its saved-state handles) and the owner type f0_2, as AppContextCallback kind 3 calls them.
package androidx.lifecycle

interface f0_2 : ViewModelStoreOwner

object U_2 {
    @JvmStatic
    fun f(owner: f0_2): ViewModelStore = owner.viewModelStore
}
