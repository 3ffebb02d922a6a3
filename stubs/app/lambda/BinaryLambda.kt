// Stand-in for Kotlin's Function2 under another name (app.lambda.BinaryLambda): typed first argument and
// result, untyped second argument.
package app.lambda

interface BinaryLambda<A, R> : Function2<A, Any?, R>
