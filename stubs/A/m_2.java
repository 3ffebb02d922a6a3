// Stand-in for Compose's BringIntoViewResponderNode under its shrunk name (A.m_2): the responder it asks, its
// layout coordinates (I), and q0, the area of a child to bring into view (the child's own bounds unless the
// caller names an area).
package A;

import kotlin.jvm.functions.Function0;

public final class m_2 {
    public final Object responder;
    public Object I;

    public m_2(Object responder) {
        this.responder = responder;
    }

    public static Area q0(m_2 node, o0.r_2 child, Function0 area) {
        if (node.I == null) {
            return null;
        }
        Area given = (Area) area.invoke();
        return given != null ? given : new Area(0f, 0f, child.width, child.height);
    }

    /** Compose's Rect: an area; f moves it by a packed offset. */
    public static final class Area {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Area(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public Area f(long offset) {
            float dx = a0.c_2.d(offset);
            float dy = a0.c_2.e(offset);
            return new Area(left + dx, top + dy, right + dx, bottom + dy);
        }
    }
}
