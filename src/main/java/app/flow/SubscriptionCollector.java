/*
 * Turns a stream of Event objects into a true or false value. It keeps a list of events that have
 * started but not yet ended, and writes true to the MutableValue while that list is non-empty and
 * false once it empties. The mode chosen at construction decides which start and end event types
 * count. emit forwards each incoming value to apply and leaves the continuation unused. The list
 * and the value are stored by reference, so whoever passed them in sees each change as it happens.
 */
package app.flow;

import state.MutableValue;

import base.DefaultScope;

import streams.ValueCollector;

import continuations.ContinuationHandle;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionCollector implements ValueCollector {

    // mode picks which pair of start and end events is tracked
    public final int mode;

    public final List items;

    public final MutableValue state;

    public SubscriptionCollector(ArrayList items, MutableValue state, int mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
    }

    /**
     * Each branch adds start events and removes the matching entry for an end event by equals. The
     * state is rewritten after every event, including ones that match nothing. Example in the
     * default mode: Tick t arrives, the list is [t] and the state is true; Completed(t) arrives,
     * the list is empty and the state is false.
     */
    public final Object apply(Event event) {
        switch (mode) {
            case 0:
                if (event instanceof Added) {
                    items.add(event);
                } else if (event instanceof Removed) {
                    // Removal looks up the consumer field rather than the Removed event itself, so
                    // the list only shrinks when that field equals a stored Added event.
                    items.remove(((Removed) event).consumer);
                }
                state.setValue(Boolean.valueOf(!items.isEmpty()));
                return DefaultScope.INSTANCE;

            case 1:
                if (event instanceof Started) {
                    items.add(event);
                } else if (event instanceof ItemRemoved) {
                    items.remove(((ItemRemoved) event).item);
                }
                state.setValue(Boolean.valueOf(!items.isEmpty()));
                return DefaultScope.INSTANCE;

            // Any mode other than 0 and 1 lands here and tracks Tick events, ending each one by
            // either Completed or Cancelled.
            default:
                if (event instanceof Tick) {
                    items.add(event);
                } else if (event instanceof Completed) {
                    items.remove(((Completed) event).event);
                } else if (event instanceof Cancelled) {
                    items.remove(((Cancelled) event).event);
                }
                state.setValue(Boolean.valueOf(!items.isEmpty()));
                return DefaultScope.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        // All three branches do the same thing; a value that is not an Event throws
        // ClassCastException at the cast.
        switch (mode) {
            case 0:
                return apply((Event) value);
            case 1:
                return apply((Event) value);
            default:
                return apply((Event) value);
        }
    }
}
