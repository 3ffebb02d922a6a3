// Stand-in for the Kotlin runtime's ContinuationImpl under another name (app.coroutine.ContinuationBase): the
// same class as r7.ContinuationBase, under the name app/compose's copies use.
package app.coroutine

typealias ContinuationBase = r7.ContinuationBase
