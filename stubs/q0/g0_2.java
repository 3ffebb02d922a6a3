// Stand-in for Compose's CompositionLocalConsumerModifierNode / density observer under its shrunk name (q0.g0_2): t is onDensityChange.
package q0;

public interface g0_2 {
    void t();
}
