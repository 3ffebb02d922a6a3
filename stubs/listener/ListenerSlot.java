// Stand-in for Play services' ListenerHolder under the name ServiceAdapter uses (listener.ListenerSlot).
package listener;

public final class ListenerSlot {
    public volatile Object listener;
    public volatile SlotKey listenerKey;
}
