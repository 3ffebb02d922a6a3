// Stand-in for a Firebase components event type under its shrunk name (x4.b_2): app/inject/ComponentRegistry
// files handlers under its class.
package x4;

public final class b_2 {
}
