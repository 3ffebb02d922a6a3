/*
 * Publishes Event objects to one shared stream built with a DROP_OLDEST overflow policy. post
 * emits without suspending and ignores whether tryEmit accepted the event. send uses the
 * suspending emit and either passes the suspension marker back to the caller or returns
 * DefaultScope.INSTANCE once emission has finished.
 */
package app.flow;

import streams.SharedStream;
import streams.SharedStreams;

import channels.OverflowPolicy;

import base.DefaultScope;

import continuations.ContinuationHandle;

import suspension.CoroutineSuspend;

public final class EventChannel implements EventStream {

    public final SharedStream channel;

    public EventChannel() {
        this.channel = SharedStreams.create(0, 16, OverflowPolicy.DROP_OLDEST, 1);
    }

    public void post(Event event) {
        this.channel.tryEmit(event);
    }

    public Object send(Event event, ContinuationHandle continuation) {
        final Object result = this.channel.emit(event, continuation);
        if (result == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return result;
        }
        return DefaultScope.INSTANCE;
    }
}
