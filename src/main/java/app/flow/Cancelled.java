/*
 * Event wrapping a Tick; SubscriptionCollector's default mode removes that Tick from its tracked
 * list on receipt.
 */
package app.flow;

public final class Cancelled implements Event {

    public final Tick event;

    public Cancelled(Tick event) {
        this.event = event;
    }
}
