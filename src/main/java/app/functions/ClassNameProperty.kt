/*
 * A property reference that returns the simple class name of its bound receiver, throwing if no
 * receiver was bound.
 */
package app.functions

import kotlin.jvm.internal.p_2

class ClassNameProperty(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    p_2(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return receiver!!.javaClass.simpleName
    }
}
