// Stand-in for the TrueTime library's collection step (ntp.NtpSource): the best answers of at most five
// hosts, as one list.
package ntp;

import java.util.List;

import reactive.Stream;

public final class NtpSource {
    public final io.reactivex.Single<List<Object>> responses;

    public NtpSource(Stream hosts) {
        this.responses = hosts.flowable.take(5).toList();
    }
}
