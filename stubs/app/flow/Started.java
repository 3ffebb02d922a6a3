// Stand-in for Compose's DragInteraction.Start under another name (app.flow.Started): opens an entry that an
// ItemRemoved closes.
package app.flow;

public final class Started implements Event {
}
