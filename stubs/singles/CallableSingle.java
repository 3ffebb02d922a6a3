// Stand-in for RxJava's Single.create under the name the barcode result chain uses (kind 0, the only one built):
// the source gets the emitter of the real Single.
package singles;

import io.reactivex.Single;

public final class CallableSingle extends SchedulingSingle {
    public CallableSingle(int kind, P6.y_2 source) {
        super(Single.create(source));
    }
}
