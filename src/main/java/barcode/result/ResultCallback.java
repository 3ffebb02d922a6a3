package barcode.result;

import checks.NullChecks;

import emitters.CompletionEmitter;

import listeners.FailureListener;
import listeners.SuccessListener;

import reactive.ReactiveEmitter;

/**
 * Bridges success and failure callbacks onto a CompletionEmitter. Success completes it, and
 * failure fails it with the same exception.
 */
public final class ResultCallback implements SuccessListener, FailureListener {
    public final ReactiveEmitter emitter;

    public ResultCallback(CompletionEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess() {
        ReactiveEmitter emitter = this.emitter;
        NullChecks.checkParameter(emitter, "$it");
        ((CompletionEmitter) emitter).complete();
    }

    @Override
    public final void onFailure(Exception exc) {
        ReactiveEmitter emitter = this.emitter;
        NullChecks.checkParameter(emitter, "$it");
        NullChecks.checkParameter(exc, "t");
        ((CompletionEmitter) emitter).fail(exc);
    }
}
