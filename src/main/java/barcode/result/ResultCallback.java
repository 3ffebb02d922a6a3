package barcode.result;

import kotlin.jvm.internal.Intrinsics;

import emitters.CompletionEmitter;

import listeners.FailureListener;
import listeners.SuccessListener;

import reactive.ReactiveEmitter;

/**
 * Adapts success and failure listener callbacks to a CompletionEmitter: success completes it, and
 * failure fails it with the given exception.
 */
public final class ResultCallback implements SuccessListener, FailureListener {
    /**
     * Typed as ReactiveEmitter but always a CompletionEmitter, since the constructor accepts only
     * that type and both callbacks cast back to it.
     */
    public final ReactiveEmitter emitter;

    public ResultCallback(CompletionEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess() {
        ReactiveEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$it");
        ((CompletionEmitter) emitter).complete();
    }

    @Override
    public final void onFailure(Exception exc) {
        ReactiveEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$it");
        Intrinsics.checkNotNullParameter(exc, "t");
        ((CompletionEmitter) emitter).fail(exc);
    }
}
