/*
 * Context callback that always returns a new empty list regardless of the context, shared through
 * a single companion instance.
 */
package app.context2

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextIgnoreAction(arity: Int) : Lambda<Any>(arity), Function1<Context, Any> {
    override fun invoke(context: Context): Any {
        return emptyList<Any>()
    }

    companion object {
        @JvmField
        val INSTANCE = ContextIgnoreAction(1)
    }
}
