// Stand-in for the TrueTime library's collection step (ntp.NtpSource): the best answers of at most five
// hosts, as one list; no answer at all is an error.
package ntp;

import reactive.Stream;

import sources.TimeSource;

public final class NtpSource extends TimeSource {
    public NtpSource(Stream hosts) {
        super(hosts.flowable.take(5).toList().filter(responses -> !responses.isEmpty()).toSingle()
                .map(responses -> (Object) responses));
    }
}
