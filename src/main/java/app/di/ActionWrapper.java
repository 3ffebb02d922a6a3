package app.di;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands what an Rx source gives (kind 0 the value, kind 1 the error) to a Kotlin function, such as
 * TrueTimeCallback's handlers.
 */
public final class ActionWrapper implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, ?> handler;

    public ActionWrapper(int kind, Function1<Object, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        handler.invoke(value);
    }
}
