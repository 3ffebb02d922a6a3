/*
 * Event holding one long timestamp; SubscriptionCollector's default mode keeps each Tick until a
 * Completed or Cancelled naming it arrives.
 */
package app.flow;

public final class Tick implements Event {
	
	public final long timestamp;

	public Tick( long timestamp ) {
		this.timestamp = timestamp;
	}
}
