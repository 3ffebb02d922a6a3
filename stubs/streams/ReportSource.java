// Stand-in for RxJava 2's BehaviorSubject under another name (streams.ReportSource): subscribers get the
// latest value and what follows; `value` holds that latest value, or the completion or error notification.
package streams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicReference;

public final class ReportSource extends Subject<Object> {
    public final AtomicReference<Object> value = new AtomicReference<>();
    private final BehaviorSubject<Object> subject = BehaviorSubject.create();

    public static ReportSource createDefault(Object initial) {
        ReportSource source = new ReportSource();
        source.onNext(initial);
        return source;
    }

    public static ReportSource withValue(Object initial) {
        return createDefault(initial);
    }

    public Object getValue() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object next) {
        // Unlike BehaviorSubject, which ignores onNext after completion or error, this stub still
        // overwrites `value` then, though the wrapped subject drops the item.
        value.set(next);
        subject.onNext(next);
    }

    @Override
    public void onError(Throwable error) {
        value.set(NotificationLite.error(error));
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        value.set(NotificationLite.complete());
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
