// Stands for the Compose compiler's per-file ComposableSingletons holder that ChartDefaults touches before it
// makes its lambda: only its INSTANCE.
package composer;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    private ComposableSingletons() {
    }
}
