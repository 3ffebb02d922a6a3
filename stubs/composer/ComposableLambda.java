// Stands for Compose's ComposableLambdaImpl under the name ChartDefaults uses: the same restartable body as
// runtime.ComposableLambda (ChartFragment's name for it).
package composer;

public final class ComposableLambda extends runtime.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
