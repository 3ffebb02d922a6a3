/*
 * Turns a scalar delta into one consumed amount: the controller packs the delta into an offset,
 * the extractor transforms that offset, and the component on the controller's orientation axis is
 * returned.
 */
package app.view;

import app.view.L0_2;
import app.view.d0_2;
import app.view.p0_2;

public final class ControllerDeltaConverter implements p0_2 {
    public final L0_2 controller;
    public final kotlin.jvm.functions.Function1 extractor;

    public ControllerDeltaConverter(final L0_2 controller1, final kotlin.jvm.functions.Function1 extractor1) {
        this.controller = controller1;
        this.extractor = extractor1;
    }

    @Override
    public final float a(float delta) {
        L0_2 controller = this.controller;
        long deltaOffset = controller.d(delta);
        long consumed = ((a0.c_2) this.extractor.invoke(new a0.c_2(deltaOffset))).a;
        // Horizontal reads the first packed component, and any other orientation reads the second.
        return controller.b == d0_2.Horizontal ? a0.c_2.d(consumed) : a0.c_2.e(consumed);
    }
}
