// Stand-in for Compose's HoverInteraction.Enter under another name (app.flow.Added): opens an entry that a
// Removed closes.
package app.flow;

public final class Added implements Event {
}
