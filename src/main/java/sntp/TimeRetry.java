/*
 * Turns a host string into a Flowable. The host is emitted retryCount times, each copy is mapped
 * by FlowMapper, all results are gathered into one list, and RetryPolicy maps that list into the
 * single item emitted.
 */
package sntp;

import io.reactivex.Flowable;

import policy.RetryPolicy;

import mappers.FlowMapper;

public final class TimeRetry implements T6.d_2 {
    public final int retryCount;
    public final TimeConfig scheduler;

    public TimeRetry(final int retryCount) {
        this.retryCount = retryCount;
        this.scheduler = TimeConfig.INSTANCE;
    }

    public TimeRetry(final TimeConfig scheduler) {
        this.scheduler = scheduler;
        // Five repetitions apply when only a clock is given.
        this.retryCount = 5;
    }

    @Override
    public Object apply(Object result) {
        final String host = (String) result;
        V6.f_2.b(host, "item is null");
        final Flowable<Object> single = Flowable.just((Object) host);
        final long times = retryCount;
        // A negative count fails here. A count of zero uses an empty flow, so the collected list
        // is empty.
        if (times < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + times);
        }

        // Repeat the single host the requested number of times, then collect the results
        final Flowable<Object> responses = (times == 0L ? Flowable.empty() : single.repeat(times)).map(new FlowMapper(3, this));
        final io.reactivex.Single<java.util.List<Object>> collected = responses.toList();
        return collected.map((io.reactivex.functions.Function) new RetryPolicy(1)).toFlowable();
    }
}
