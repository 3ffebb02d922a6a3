// Stand-in for Koin's Scope under another name (g9.DependencyScope): get (also named a) hands on to the real
// scope, with the arguments in the order the first commit's copies pass them.
package g9

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class DependencyScope(@JvmField val scope: Scope) {
    @Suppress("UNCHECKED_CAST")
    fun get(parameters: () -> Any?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
        scope.get(clazz, qualifier, parameters as () -> ParametersHolder)

    fun a(parameters: () -> Any?, clazz: KClass<*>, qualifier: Qualifier?): Any? = get(parameters, clazz, qualifier)
}
