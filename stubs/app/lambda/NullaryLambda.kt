// Stand-in for Kotlin's Function0 under another name (app.lambda.NullaryLambda).
package app.lambda

interface NullaryLambda<R> : Function0<R>
