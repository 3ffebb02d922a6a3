// Stand-in for Compose's scrollable ContentInViewNode under a shrunk name (v.s_2): its viewport size (P, width
// high and height low), and t0, the offset a child's area must move by to be inside the viewport.
package v;

import A.m_2;

public final class s_2 {
    public long P;

    public long t0(m_2.Area area, long size) {
        int width = (int) (size >> 32);
        int height = (int) size;
        return M3.w_2.b(distance(area.left, area.right, width), distance(area.top, area.bottom, height));
    }

    private static float distance(float start, float end, float length) {
        if (start < 0f) {
            return start;
        }
        if (end > length) {
            return Math.min(end - length, start);
        }
        return 0f;
    }
}
