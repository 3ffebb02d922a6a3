// Stand-in for Compose's DefaultFlingBehavior under its shrunk name (app.view.u_2): its decay spec (a); a fling scrolls by the velocity once and leaves none.
package app.view;

public final class u_2 implements ScrollBehavior {
    public t.u_2 a;

    public u_2(t.u_2 decay) {
        this.a = decay;
    }

    @Override
    public Object performFling(ControllerDeltaConverter converter, float velocity, kotlin.coroutines.Continuation continuation) {
        converter.a(velocity);
        return 0f;
    }
}
