// Stand-in for the TrueTime library's cached-time source (sources.FixedTimeSource): the time already known.
package sources;

import java.util.Date;

import reactive.Single;

public final class FixedTimeSource extends Single {
    public FixedTimeSource(int kind, Date date) {
        super(io.reactivex.Single.just((Object) date));
    }
}
