// Stand-in for Koin's Scope under another name (scope.KoinScope), as the app's Koin definitions call it:
// get takes the parameters, then the class, then the qualifier.
package scope

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class KoinScope(val scope: Scope) {
    fun <T> get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters)
}
