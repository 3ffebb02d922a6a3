// Stand-in for Compose's ContentInViewNode under its shrunk name (app.view.s_2): orientation, state, direction, overscroll and the viewport size (P, width high and height low).
package app.view;

public final class s_2 {
    public final d0_2 orientation;
    public final ScrollableState state;
    public final boolean reverseDirection;
    public final o_2 overscroll;
    public long P;

    public s_2(d0_2 orientation, ScrollableState state, boolean reverseDirection, o_2 overscroll) {
        this.orientation = orientation;
        this.state = state;
        this.reverseDirection = reverseDirection;
        this.overscroll = overscroll;
    }
}
