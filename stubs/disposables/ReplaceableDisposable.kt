// Stand-in for a library's "serial disposable" slot under the name the app's files use: it holds one
// RxJava 2 or RxJava 3 subscription and disposes it when told to or when a new one takes its place.
package disposables

class ReplaceableDisposable {
    var disposable: Any? = null
        set(value) {
            dispose()
            field = value
        }

    fun dispose() {
        when (val current = disposable) {
            is io.reactivex.disposables.Disposable -> current.dispose()
            is io.reactivex.rxjava3.disposables.Disposable -> current.dispose()
        }
    }

    fun clear() = dispose()

    /** True when no subscription is held or the one held has ended. */
    fun isIdle(): Boolean = when (val current = disposable) {
        is io.reactivex.disposables.Disposable -> current.isDisposed
        is io.reactivex.rxjava3.disposables.Disposable -> current.isDisposed
        else -> true
    }
}
