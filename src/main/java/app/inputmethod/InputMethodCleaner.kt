package app.inputmethod

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.fragment.FragmentHostActivity

/**
 * Clears the [InputMethodManager]'s next served view when the activity is destroyed
 * and its served view is no longer attached to a window.
 */
class InputMethodCleaner(
    activity: FragmentHostActivity,
) : LifecycleEventObserver {
    @JvmField
    val activity: Activity = activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val accessor = accessorLazy.value as ServedViewAccessor
        val lock = accessor.getLock(imm) ?: return
        val cleared = synchronized(lock) {
            val servedView = accessor.getServedView(imm) ?: return
            if (servedView.isAttachedToWindow) return
            accessor.clearNextServedView(imm)
        }
        if (cleared) {
            // Queried only for its side effect on the manager
            imm.isActive
        }
    }

    companion object {
        @JvmField
        val accessorLazy: Lazy<Any?> = lazy(ServedViewAccessorFactory.INSTANCE)
    }
}
