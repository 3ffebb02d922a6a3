// Stand-ins for Kotlin's FunctionReference (a bound member reference, called by name and arity through reflection),
// RxJava's Function made from a Kotlin function, and a view model's parameterless action, under the names
// AppContextCallback kinds 10 and 11 use.
package viewmodel

import io.reactivex.functions.Function

class MemberReference(
    val arity: Int,
    val receiver: Any,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        owner.methods.first { it.name == name && it.parameterCount == arity }.invoke(receiver, argument)
}

class FunctionAdapter(val kind: Int, val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(value: Any) = function(value)
}

interface ViewModelAction {
    fun run()
}
