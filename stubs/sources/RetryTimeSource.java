// Stand-in for the TrueTime library's initialisation (sources.RetryTimeSource): filters the collected SNTP
// answers to one, keeps it as the clock's time and gives that time as a Date.
package sources;

import clock.TrueTimeClock;

import io.reactivex.functions.Function;

import ntp.NtpSource;

import reactive.Single;

public final class RetryTimeSource extends Single {
    @SuppressWarnings("unchecked")
    public RetryTimeSource(NtpSource source, Function policy, int kind) {
        super(source.responses
                .filter(responses -> !responses.isEmpty())
                .toSingle()
                .map(policy)
                .map(response -> {
                    TrueTimeClock.cacheTrueTimeInfo((long[]) response);
                    return (Object) TrueTimeClock.now();
                }));
    }
}
