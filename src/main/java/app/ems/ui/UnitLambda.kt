/*
 * Shared no-op callback: one no-argument function object whose invoke returns Unit.
 */
package app.ems.ui

internal object UnitLambda : Function0<Unit> {
    override fun invoke() = Unit
}
