// Stand-in for a shrunk consumer type (events.EventSink) that ResourceHandler implements: it is handed a load
// failure and raises it.
package events;

public interface EventSink {
    void throwLoadError(Object error);
}
