// Stand-in for Play services' Task under the name BackgroundExecutor returns (tasks.Task): a tasks.TaskHandle.
package tasks;

public class Task extends TaskHandle {
    public Task(com.google.android.gms.tasks.Task<Object> task) {
        super(task);
    }
}
