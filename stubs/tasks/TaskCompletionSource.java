// Stand-in for Play services' TaskCompletionSource under the name BackgroundExecutor uses
// (tasks.TaskCompletionSource): a tasks.TaskCompletion whose task it hands out as `call`.
package tasks;

public class TaskCompletionSource extends TaskCompletion {
    public final Task call = new Task(task);
}
