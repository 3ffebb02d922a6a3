// Stand-in for Compose's HoverInteraction.Exit under another name (app.flow.Removed): closes the Added it names.
package app.flow;

public final class Removed implements Event {
    public final Added consumer;

    public Removed(Added consumer) {
        this.consumer = consumer;
    }
}
