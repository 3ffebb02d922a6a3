// Stand-in for Compose's Interaction under another name (app.flow.Event).
package app.flow;

public interface Event {
}
