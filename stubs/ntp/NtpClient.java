// Stand-in for the TrueTime library's host source (ntp.NtpClient): the one host name to ask for the time.
// The system property varo.ntp.host, where set, names the host to ask instead (runs and tests point it at
// this machine).
package ntp;

import io.reactivex.Flowable;

import reactive.Stream;

public final class NtpClient extends Stream {
    public NtpClient(String host) {
        super(Flowable.just((Object) System.getProperty("varo.ntp.host", host)));
    }
}
