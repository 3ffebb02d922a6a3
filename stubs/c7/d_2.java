// Stand-in for RxJava 2's SingleCreate under its shrunk name (c7.d_2), which app/reports/ParseUriMapper builds: the
// source gets the emitter of a real Single. A P6.z_2 (SingleSource), as the merged IndexedFunctionWrapper casts it.
package c7;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

public final class d_2 extends Single<Object> implements P6.z_2 {
    private final SingleOnSubscribe<Object> source;

    public d_2(SingleOnSubscribe<Object> source, int kind) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.create(source).subscribe(observer);
    }
}
