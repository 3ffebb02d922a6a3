// Stand-ins for AndroidX activity's ImmLeaksCleaner field accessors under other names (app.inputmethod):
// the input method manager's lock, served view and next served view, read by reflection, or nothing
// where the platform lacks those fields.
package app.inputmethod

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

abstract class ServedViewAccessor {
    abstract fun getLock(imm: InputMethodManager): Any?
    abstract fun getServedView(imm: InputMethodManager): View?
    abstract fun clearNextServedView(imm: InputMethodManager): Boolean
}

object NoOpServedViewAccessor : ServedViewAccessor() {
    override fun getLock(imm: InputMethodManager): Any? = null
    override fun getServedView(imm: InputMethodManager): View? = null
    override fun clearNextServedView(imm: InputMethodManager): Boolean = false
}

class ReflectiveServedViewAccessor(
    private val mH: Field,
    private val servedView: Field,
    private val nextServedView: Field,
) : ServedViewAccessor() {
    override fun getLock(imm: InputMethodManager): Any? = try {
        mH.get(imm)
    } catch (e: IllegalAccessException) {
        null
    }

    override fun getServedView(imm: InputMethodManager): View? = try {
        servedView.get(imm) as View?
    } catch (e: IllegalAccessException) {
        null
    } catch (e: ClassCastException) {
        null
    }

    override fun clearNextServedView(imm: InputMethodManager): Boolean = try {
        nextServedView.set(imm, null)
        true
    } catch (e: IllegalAccessException) {
        false
    }
}
