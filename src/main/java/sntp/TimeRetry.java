package sntp;

import policies.RetryPolicy;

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
        this.retryCount = 5;
    }

    @Override
    public Object apply(Object result) {
        final String host = (String) result;
        V6.f_2.b(host, "item is null");
        final Z6.y_2 single = new Z6.y_2(host);
        final long times = retryCount;
        if (times < 0L) {
            throw new IllegalArgumentException("times >= 0 required but it was " + times);
        }

        // Repeat the single host the requested number of times, then collect the results
        final P6.d_2 responses = (times == 0L ? Z6.o_2.u : new Z6.F_2(single, times, 0)).b(new FlowMapper(3, this));
        final P6.d_2 collected = new Z6.M_2(responses).f();
        return new Z6.s_2(collected, new RetryPolicy(1), 1);
    }
}
