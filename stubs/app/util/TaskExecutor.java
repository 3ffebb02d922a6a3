// Stand-in for ML Kit's worker-thread executor under the name BackgroundExecutor uses (app.util.TaskExecutor):
// posts each task to the handler of BackgroundExecutor's "MLHandler" thread.
package app.util;

import java.util.concurrent.Executor;

public enum TaskExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        BackgroundExecutor.getInstance().handler.post(command);
    }
}
