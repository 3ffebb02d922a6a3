/*
 * Event wrapping a Started item; SubscriptionCollector in mode 1 removes that item from its
 * tracked list.
 */
package app.flow;

public final class ItemRemoved implements Event {
    public final Started item;

    public ItemRemoved(Started item) {
        this.item = item;
    }
}
