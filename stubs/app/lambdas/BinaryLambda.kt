// Stand-in for Kotlin's Function2 under another name (app.lambdas.BinaryLambda), untyped as the
// decompiled lambdas use it.
package app.lambdas

interface BinaryLambda : Function2<Any?, Any?, Any?>
