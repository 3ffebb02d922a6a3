/*
 * Coroutine body of arity two that applies one fixed packed delta through the controller, using
 * the converter it receives as its scope. n makes a new instance bound to that converter, and f
 * builds one through n and runs it at once with unit.
 */
package app.view;

import app.view.L0_2;
import app.view.p0_2;

public final class DeltaApplier extends r7.i_2
        implements x7.e_2 {
    public final long delta;

    public final L0_2 controller;
    public DeltaApplier(final L0_2 controller, final long delta,
                 final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.delta = delta;
    }

    @Override
    public final kotlin.coroutines.Continuation n(
            final Object converter, final kotlin.coroutines.Continuation completion) {
        DeltaApplier applier = new DeltaApplier(this.controller, this.delta, completion);
        // The converter is kept in a field so that s can pass it to the controller when the body
        // runs.
        applier.converter = converter;
        return applier;
    }

    public Object converter;

    @Override
    public final Object f(final Object scope, final Object completion) {
        DeltaApplier applier = (DeltaApplier) this.n((p0_2) scope,
                (kotlin.coroutines.Continuation) completion);
        m7.m_2 unit = m7.m_2.a;
        applier.s(unit);
        return unit;
    }

    @Override
    public final Object s(final Object result) {
        // A failed result is rethrown before any delta is applied.
        kotlin.ResultKt.throwOnFailure(result);
        p0_2 converter1 = (p0_2) this.converter;
        this.controller.a(converter1, this.delta, 4);
        return m7.m_2.a;
    }
}
