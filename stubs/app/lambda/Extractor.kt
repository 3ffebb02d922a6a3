// Stand-in for Kotlin's Function1 under another name (app.lambda.Extractor).
package app.lambda

interface Extractor<A, R> : Function1<A, R>
