// Stand-in for the TrueTime library's response filters (policy.RetryPolicy): kind 1 keeps, of one host's
// SNTP answers, the one with the shortest round trip; kind 0 keeps, of the hosts' best answers, the one
// with the median clock offset, makes it the clock's time and gives that time as a Date.
package policy;

import clock.TrueTimeClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.functions.Function;

import sntp.SntpUtil;

public final class RetryPolicy implements Function<List<long[]>, Object> {
    private final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(List<long[]> responses) {
        List<long[]> sorted = new ArrayList<>(responses);
        if (kind == 1) {
            Collections.sort(sorted, Comparator.comparingLong(RetryPolicy::roundTrip));
            return sorted.get(0);
        }
        Collections.sort(sorted, Comparator.comparingLong(SntpUtil::computeOffset));
        TrueTimeClock.cacheTrueTimeInfo(sorted.get(sorted.size() / 2));
        return TrueTimeClock.now();
    }

    private static long roundTrip(long[] times) {
        return (times[3] - times[0]) - (times[2] - times[1]);
    }
}
