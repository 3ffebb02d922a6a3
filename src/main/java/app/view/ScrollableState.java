package app.view;

/**
 * Contract for a scrollable: raw delta dispatch, a suspending scroll, progress state and direction
 * checks.
 */
public interface ScrollableState {
    float dispatchRawDelta(float var1);

    boolean isScrollInProgress();

    Object scroll(u.o0_2 var1, x7.e_2 var2, kotlin.coroutines.Continuation var3);

    boolean canScrollForward();

    boolean canScrollBackward();
}
