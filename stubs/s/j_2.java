// Stand-in for Compose's SplineBasedFloatDecayAnimationSpec under its shrunk name (s.j_2): the density it works in.
package s;

public final class j_2 {
    public final I0.b_2 density;

    public j_2(I0.b_2 density) {
        this.density = density;
    }
}
