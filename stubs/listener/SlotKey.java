// Stand-in for Play services' ListenerHolder.ListenerKey under the name ServiceAdapter uses (listener.SlotKey).
package listener;

public final class SlotKey {
}
