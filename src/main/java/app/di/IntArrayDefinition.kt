/*
 * Container definition that ignores its scope and parameters and returns its constructor's
 * IntArray, the same array object on every call.
 */
package app.di

import parameters.ParametersHolder
import scope.KoinScope
import kotlin.jvm.internal.Lambda
import functions.BinaryLambda

class IntArrayDefinition(private val values: IntArray, private val kind: Int) :
    Lambda<Any?>(2), BinaryLambda<KoinScope, ParametersHolder, Any?> {

    override fun invoke(scope: KoinScope, params: ParametersHolder): Any? = values
}
