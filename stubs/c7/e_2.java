// Stand-in for RxJava 2's SingleMap under its shrunk name (c7.e_2), which app/reports/ParseUriMapper builds: the
// source's value through the mapper. A P6.z_2 (SingleSource), as the merged IndexedFunctionWrapper casts it.
package c7;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class e_2 extends Single<Object> implements P6.z_2 {
    private final SingleSource<Object> source;
    private final Function<Object, Object> mapper;

    public e_2(SingleSource<Object> source, Function<Object, Object> mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
