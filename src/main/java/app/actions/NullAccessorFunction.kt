/*
 * Function object returning null on every call; INSTANCE is a shared arity-0 instance.
 */
package app.actions

import kotlin.jvm.internal.Lambda

class NullAccessorFunction(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullAccessorFunction(0)
    }
}
