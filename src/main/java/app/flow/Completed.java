/*
 * Event wrapping a Tick; like Cancelled, it makes SubscriptionCollector's default mode drop that
 * Tick from its list.
 */
package app.flow;

public final class Completed implements Event {

    public final Tick event;

    public Completed(Tick event) {
        this.event = event;
    }
}
