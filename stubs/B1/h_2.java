// Stand-in for AndroidX fragment's SpecialEffectsInfo (an operation's animation) under the shrunk name
// app/scan/BarcodeTask uses: b() completes the effect, telling its operation.
package B1;

public class h_2 {
    private final Runnable onComplete;
    private boolean completed;

    public h_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void b() {
        if (!completed) {
            completed = true;
            onComplete.run();
        }
    }
}
