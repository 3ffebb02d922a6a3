// Stand-in for Play services' TaskExecutors under the name TaskRunner uses (tasks.TaskExecutors): the executor
// that runs a listener at once on the completing thread.
package tasks;

import util.DirectExecutor;

public final class TaskExecutors {
    public static final DirectExecutor immediate = new DirectExecutor();

    private TaskExecutors() {
    }
}
