package app.inputmethod

import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda

class ServedViewAccessorFactory(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = try {
        // Look up the reflective fields.
        // If one of them is missing, use the no-op implementation.
        val servedView = InputMethodManager::class.java.getDeclaredField("mServedView").also {
            it.isAccessible = true
        }
        val nextServedView = InputMethodManager::class.java.getDeclaredField("mNextServedView").also {
            it.isAccessible = true
        }
        val mH = InputMethodManager::class.java.getDeclaredField("mH").also {
            it.isAccessible = true
        }
        ReflectiveServedViewAccessor(
            mH = mH,
            servedView = servedView,
            nextServedView = nextServedView,
        )
    } catch (@Suppress("SwallowedException") e: NoSuchFieldException) {
        NoOpServedViewAccessor
    }

    companion object {
        // Shared instance used as the lazy initializer
        @JvmField
        val INSTANCE = ServedViewAccessorFactory(0)
    }
}
