// Stand-in for a function-applying lambda under another name (selectors.ApplyLambda): kind 2 applies the
// function it is given to the argument it holds.
package selectors

import functions.Extractor

class ApplyLambda(private val kind: Int, private val arg: Any?) : (Extractor<Any?, Any?>) -> Any? {
    override fun invoke(function: Extractor<Any?, Any?>): Any? = function.invoke(arg)
}
