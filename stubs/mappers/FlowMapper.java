// Stand-in for the TrueTime library's request step (mappers.FlowMapper kind 3): one SNTP request to the
// host it is given, through the clock that TimeRetry holds.
package mappers;

import sntp.TimeRetry;

import T6.d_2;

public final class FlowMapper implements d_2 {
    private final int kind;
    private final Object owner;

    public FlowMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object host) {
        if (kind != 3) {
            throw new IllegalArgumentException("No mapper kind " + kind);
        }
        try {
            return ((TimeRetry) owner).scheduler.requestTime((String) host);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
