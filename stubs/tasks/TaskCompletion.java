// Stand-in for Play services' TaskCompletionSource as ML Kit's task cases complete it (tasks.TaskCompletion):
// a tasks.PendingTask.
package tasks;

public class TaskCompletion extends PendingTask {
}
