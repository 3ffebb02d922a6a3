package app.view;

import app.view.e0_2;

public final class AxisConverter implements e0_2 {
    public final int axis;

    public AxisConverter(final int axis) {
        this.axis = axis;
    }

    /**
     * Moves the component of the packed offset on this axis toward zero by the given amount.
     */
    public final long consume(float amount, long offset) {
        // Axis 1 changes the first component; any other value changes the second. For example, -10
        // with amount 3 becomes -7. A zero component stays zero because its signum is 0.
        switch (axis) {
            case 1: {
                float adjusted = a0.c_2.d(offset) - Math.signum(a0.c_2.d(offset))
                        * amount;

                return M3.w_2.b(adjusted, a0.c_2.e(offset));
            }
            default: {
                float adjusted = a0.c_2.e(offset) - Math.signum(a0.c_2.e(offset))
                        * amount;
                return M3.w_2.b(a0.c_2.d(offset), adjusted);
            }
        }
    }
}
