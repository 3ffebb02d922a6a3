// Stand-in for Koin's indexKey under another name (app.encoding2.MappingKeys): the key a definition is
// registered under, "type:qualifier:scope".
package app.encoding2

import kotlin.reflect.KClass

object MappingKeys {
    @JvmStatic
    fun key(name: Any?, type: KClass<*>, group: Any): String = "${type.java.name}:${name ?: ""}:$group"
}
