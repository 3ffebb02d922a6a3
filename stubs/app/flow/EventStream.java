// Stand-in for Compose's MutableInteractionSource under another name (app.flow.EventStream).
package app.flow;

public interface EventStream {
}
