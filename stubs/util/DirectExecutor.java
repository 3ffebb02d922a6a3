// Stand-in for Play services' direct executor under the name TaskRunner uses (util.DirectExecutor): runs each
// task on the calling thread.
package util;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
