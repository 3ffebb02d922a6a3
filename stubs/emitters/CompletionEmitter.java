// Stand-in for RxJava's CompletableEmitter under the name ResultCallback completes or fails: each call goes to the
// real emitter.
package emitters;

import io.reactivex.CompletableEmitter;

import reactive.ReactiveEmitter;

public final class CompletionEmitter implements ReactiveEmitter {
    private final CompletableEmitter emitter;

    public CompletionEmitter(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public void complete() {
        emitter.onComplete();
    }

    public void fail(Throwable error) {
        emitter.onError(error);
    }
}
