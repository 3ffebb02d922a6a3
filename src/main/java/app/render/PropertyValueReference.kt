/*
 * A property reference whose get reads the current value of its receiver, which must be an h1_2.
 */
package app.render

import I.h1_2

class PropertyValueReference(
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.p_2(receiver, owner, name, signature, flags) {

    override fun get(): Any? = (receiver as h1_2).getValue()
}
