// Stand-in for Koin's indexKey under another name (app.encoding2.MappingKeys): the key a definition is
// registered under, "type:qualifier:scope".
package app.encoding2

import kotlin.reflect.KClass

object MappingKeys {
    @JvmStatic
    fun key(name: Any?, type: KClass<*>, group: Any): String = "${type.java.name}:${name ?: ""}:$group"

    // OkHttp's HttpMethod.permitsRequestBody, under this name for app/sync/ContactsDao: every method but GET and HEAD.
    @JvmStatic
    fun permitsRequestBody(method: String): Boolean = !(method == "GET" || method == "HEAD")
}
