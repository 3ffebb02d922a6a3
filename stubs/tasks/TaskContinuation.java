// Stand-in for Play services' Continuation as TaskRunner calls it: gives the next result (or task) from a
// finished task.
package tasks;

public interface TaskContinuation {
    Object then(TaskHandle task) throws Exception;
}
