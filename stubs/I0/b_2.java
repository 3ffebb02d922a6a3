// Stand-in for Compose's Density under its shrunk name (I0.b_2).
package I0;

public interface b_2 {
    float getDensity();
}
