// Stand-in for Fotoapparat's failed-result notice (kinds 0: undecodable photo, 1: failed operation) under the
// name TaskRunner uses (pending.FailureNotice): the waiting callback (TaskRunner's target) gets no result.
package pending;

import app.core.TaskRunner;

import kotlin.jvm.functions.Function1;

public class FailureNotice implements Runnable {
    private final TaskRunner runner;
    public final int kind;

    public FailureNotice(TaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((Function1<Object, Object>) runner.target).invoke(null);
    }
}
