// Stand-in for Koin's BeanDefinition under another name (app.factory.BeanDefinition): what a definition
// makes (type), under which qualifier (name) and in which scope (group).
package app.factory

import kotlin.reflect.KClass

class BeanDefinition<T>(@JvmField val context: Context) {
    class Context(@JvmField val name: Any?, @JvmField val type: KClass<*>, @JvmField val group: Any)
}
