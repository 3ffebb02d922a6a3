// Stand-in for Fotoapparat's result delivery under the name TaskRunner uses (posting.ResultDelivery): hands the
// result to the waiting callback, TaskRunner's target.
package posting;

import app.core.TaskRunner;

import kotlin.jvm.functions.Function1;

public class ResultDelivery implements Runnable {
    private final TaskRunner runner;
    public final int kind;
    private final Object result;

    public ResultDelivery(TaskRunner runner, int kind, Object result) {
        this.runner = runner;
        this.kind = kind;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((Function1<Object, Object>) runner.target).invoke(result);
    }
}
